/*
 * Unwraps an HttpResult<ChapterDetail> for RxJava: a non-zero code is rethrown as
 * HttpResult.Exception, so the stream errors.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ChapterDetail

object ChapterDetailUnwrapper : Function<HttpResult<ChapterDetail>, ChapterDetail> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: HttpResult<ChapterDetail>): ChapterDetail {
        return unwrap(result)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<ChapterDetail>): ChapterDetail {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult) // 异常，抛给下游处理
        }
        // A successful but empty result still yields a reflectively built ChapterDetail rather
        // than null.
        return httpResult.data ?: ChapterDetail::class.java.newInstance()
    }
}
