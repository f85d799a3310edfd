/*
 * RxJava Function that unwraps HttpResult<SocialCircleBean>: code 0 returns the data, or a
 * SocialCircleBean built by reflection when the data is null; any nonzero code throws
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleBean

internal object SocialCircleBeanUnwrapper : Function<HttpResult<SocialCircleBean>, SocialCircleBean> {
    override fun apply(httpResult: HttpResult<SocialCircleBean>): SocialCircleBean = if (httpResult.code == 0) httpResult.data ?: SocialCircleBean::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}
