/*
 * Unwraps an HttpResult<AIInfo> in an RxJava map step: a code other than 0 throws
 * HttpResult.Exception, and null data becomes a reflectively built AIInfo.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.AIInfo

object AIInfoMapper : Function<HttpResult<AIInfo>, AIInfo> {

    override fun apply(httpResult: HttpResult<AIInfo>): AIInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: AIInfo::class.java.newInstance()
    }
}
