/*
 * Unwraps an integer HttpResult and throws HttpResult.Exception for any nonzero code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object IntegerMapper : Function<HttpResult<Int>, Int> {

    override fun apply(httpResult: HttpResult<Int>): Int {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // Null data on success becomes 0.
        return httpResult.data ?: 0
    }
}
