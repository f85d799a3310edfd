/*
 * Extracts the SocialCircleList payload from an HttpResult and throws HttpResult.Exception when
 * the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleList

object SocialCircleListMapper : Function<HttpResult<SocialCircleList>, SocialCircleList> {

    override fun apply(t: HttpResult<SocialCircleList>): SocialCircleList {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // A null payload becomes a new instance made from its no-argument constructor.
        return t.data ?: SocialCircleList::class.java.newInstance()
    }
}
