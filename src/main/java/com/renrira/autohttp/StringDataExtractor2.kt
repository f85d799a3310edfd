/*
 * Maps an HttpResult with nullable String data to a non-null String. A nonzero code throws
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDataExtractor2 : Function<HttpResult<String?>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String?>): String {
        return if (httpResult.code != 0) {
            // 发生异常
            throw com.renrira.autohttp.HttpResult.Exception(httpResult)
        } else {
            // When data is null, a String built reflectively from its no-argument constructor is
            // returned.
            httpResult.data ?: String::class.java.newInstance()
        }
    }
}
