/*
 * Converts an HttpResult into its String data for an RxJava map step, and throws on any nonzero
 * code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDataExtractor3 : Function<HttpResult<String?>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String?>): String {
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data is replaced by a String instantiated through reflection.
            httpResult.data ?: String::class.java.newInstance()
        }
    }
}
