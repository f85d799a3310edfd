/*
 * Unwraps an HttpResult for RxJava, and apply only forwards to unwrap. Unlike the reflective
 * unwrappers, the fallback here is built directly.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object ListUnwrapper2 : Function<HttpResult<Any>, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<Any>): Any {
        // Only code 0 counts as success. Null data becomes an empty list.
        if (httpResult.code == 0) {
            // Only this fallback is typed ArrayList. Non-null data is returned as-is, whatever its
            // type.
            return httpResult.data ?: ArrayList<Any>()
        }
        // For example, code 2 ends the stream with HttpResult.Exception holding the result.
        throw HttpResult.Exception(httpResult)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<Any>): Any {
        return unwrap(httpResult)
    }
}
