/*
 * Unwraps an HttpResult<SocialCircleBean> for an RxJava map step: any nonzero code throws
 * HttpResult.Exception, which fails the stream, and null data yields a reflectively created
 * SocialCircleBean.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleBean

object SocialCircleBeanMapper : Function<HttpResult<SocialCircleBean>, SocialCircleBean> {

    override fun apply(httpResult: HttpResult<SocialCircleBean>): SocialCircleBean {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: SocialCircleBean::class.java.newInstance()
    }
}
