/*
 * Extracts String data from an HttpResult inside RxJava mapping. Codes other than 0 become
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDataExtractor4 : Function<HttpResult<String?>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String?>): String {
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // A null payload is swapped for a String created reflectively via its no-argument
            // constructor.
            httpResult.data ?: String::class.java.newInstance()
        }
    }
}
