/*
 * Maps an HttpResult to its LiveOrderV2, so downstream observers get either the payload or an
 * HttpResult.Exception error.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.LiveOrderV2

object LiveOrderV2Unwrapper: Function<HttpResult<LiveOrderV2>, LiveOrderV2> {
    override fun apply(httpResult: HttpResult<LiveOrderV2>): LiveOrderV2 {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // LiveOrderV2 needs a public no-argument constructor, or newInstance throws.
        return httpResult.data ?: LiveOrderV2::class.java.newInstance()
    }
}
