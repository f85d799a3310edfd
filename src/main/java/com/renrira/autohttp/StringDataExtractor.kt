/*
 * Unwraps an HttpResult into its String payload for RxJava mapping. Any code other than 0 throws
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDataExtractor : Function<HttpResult<String>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String>): String {
        return if (httpResult.code != 0) {
            // 发生异常
            throw com.renrira.autohttp.HttpResult.Exception(httpResult)
        } else {
            // Null data falls back to a String made by reflection through its no-argument
            // constructor.
            httpResult.data ?: String::class.java.newInstance()
        }
    }
}
