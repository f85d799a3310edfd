/*
 * Extracts the Host payload from an HttpResult, so any nonzero code throws.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Host

object UnwrapHostResult : Function<HttpResult<Host>, Host> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<Host>): Host {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data is replaced by a new no-arg Host, built by reflection.
        return httpResult.data
            ?: Host::class.java.newInstance()
    }
}
