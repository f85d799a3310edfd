/*
 * Unwraps a String payload from an HttpResult and throws HttpResult.Exception for every nonzero
 * code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringMapper3 : Function<HttpResult<String>, String> {

    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // Null data falls back to a String built by reflection.
        return httpResult.data ?: String::class.java.newInstance()
    }
}
