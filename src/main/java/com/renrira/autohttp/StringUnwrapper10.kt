/*
 * Returns the String data of an HttpResult, or an empty string when it is null; any nonzero code
 * throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringUnwrapper10 : Function<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: ""
    }
}
