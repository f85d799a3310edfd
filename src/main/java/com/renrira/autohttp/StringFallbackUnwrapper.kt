/*
 * Unwraps a String from an HttpResult; a nonzero code throws.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringFallbackUnwrapper: Function<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data is replaced by a new String from its no-argument constructor.
        return httpResult.data ?: String::class.java.newInstance()
    }
}
