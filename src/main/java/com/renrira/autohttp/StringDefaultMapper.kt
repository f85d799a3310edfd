/*
 * Unwraps an HttpResult to its data, throwing HttpResult.Exception for any nonzero code and
 * returning an empty string when data is null.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDefaultMapper : Function<HttpResult<Any?>, Any?> {

    override fun apply(httpResult: HttpResult<Any?>): Any? {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        return httpResult.data ?: ""
    }
}
