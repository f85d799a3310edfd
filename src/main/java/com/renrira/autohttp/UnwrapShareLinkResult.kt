/*
 * Maps an HttpResult to its ShareLink payload for Rx, so only code 0 passes and other codes throw.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ShareLink

object UnwrapShareLinkResult : Function<HttpResult<ShareLink>, ShareLink> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ShareLink>): ShareLink {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes a reflectively built no-arg ShareLink, not a null.
        return httpResult.data
            ?: ShareLink::class.java.newInstance()
    }
}
