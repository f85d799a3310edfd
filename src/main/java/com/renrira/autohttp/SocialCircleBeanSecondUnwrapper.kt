/*
 * Pulls the payload out of an HttpResult for RxJava streams, throwing HttpResult.Exception for any
 * code other than 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.SocialCircleBean

class SocialCircleBeanSecondUnwrapper<T, R> : Function<HttpResult<T>, T> {
    companion object {
        @JvmField
        val instance = SocialCircleBeanSecondUnwrapper<Any, Any>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: run {
                // When data is null on success, a new SocialCircleBean is built reflectively, so
                // downstream code receives a non-null object.
                SocialCircleBean::class.java.newInstance() as T
            }
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
