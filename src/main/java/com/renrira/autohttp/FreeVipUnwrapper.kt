package com.renrira.autohttp

import com.norretor.collegelive.data.FreeVipResult
import io.reactivex.functions.Function

/**
 * Unwraps the data of an [HttpResult]. A non-zero code throws [HttpResult.Exception],
 * and missing data falls back to a new [FreeVipResult].
 */
object FreeVipUnwrapper : Function<HttpResult<*>, Any> {

    override fun apply(t: HttpResult<*>): Any {
        return unwrapData(t)
    }

    fun unwrapData(httpResult: HttpResult<*>): Any {
        // Any non-zero code ends the stream with an error that carries the whole result, so
        // callers can read the code from it.
        if (httpResult.code != 0 as Int)
            throw HttpResult.Exception(httpResult)
        // Null data falls back to a new instance, because RxJava rejects null items.
        return httpResult.data
            ?: FreeVipResult::class.java.newInstance()
    }

}
