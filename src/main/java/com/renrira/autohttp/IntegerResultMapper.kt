/*
 * Unwraps an HttpResult. A code other than 0 throws HttpResult.Exception, and a successful result
 * returns data, or 0 when data is null.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function

object IntegerResultMapper : Function<HttpResult<Any>, Any?> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: 0
    }
}
