/*
 * Unwraps an HttpResult: code 0 returns data, or a new empty ArrayList when null; otherwise
 * throws.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object ListDataUnwrapper : Function<HttpResult<Any>, Any> {
    override fun apply(t: HttpResult<Any>): Any {
        return if (t.code == 0) {
            t.data ?: ArrayList<Any>()
        } else {
            throw HttpResult.Exception(t)
        }
    }
}
