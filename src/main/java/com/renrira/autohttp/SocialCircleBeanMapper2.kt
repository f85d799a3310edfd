/*
 * Unwraps the SocialCircleBean payload of an HttpResult for an RxJava map step and fails the
 * stream on an error code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleBean

object SocialCircleBeanMapper2 : Function<HttpResult<SocialCircleBean>, SocialCircleBean> {

    override fun apply(httpResult: HttpResult<SocialCircleBean>): SocialCircleBean {
        // Only code 0 counts as success; any other code throws, passing the whole result to
        // HttpResult.Exception.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // missing data falls back to a reflectively created instance
        return httpResult.data ?: SocialCircleBean::class.java.newInstance()
    }
}
