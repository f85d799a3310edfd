/*
 * Unwraps an HttpResult inside an RxJava map step: a nonzero code throws HttpResult.Exception, and
 * null data becomes a SocialCircleBean built by reflection from its no-argument constructor.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleBean

object SocialCircleDataUnwrapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            //抛出异常
            throw HttpResult.Exception(httpResult)
        } else {
            //为null 则默认返回 SocialCircleBean()
            return httpResult.data ?: SocialCircleBean::class.java.newInstance()
        }
    }
}
