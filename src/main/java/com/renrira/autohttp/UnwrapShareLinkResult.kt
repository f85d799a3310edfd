package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.ShareLink

object UnwrapShareLinkResult : ti2<HttpResult<ShareLink>, ShareLink> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ShareLink>): ShareLink {
        // Any code other than 0 becomes an exception carrying the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data on success yields a reflectively built ShareLink, which needs a no-arg
        // constructor.
        return httpResult.data
            ?: ShareLink::class.java.newInstance()
    }
}
