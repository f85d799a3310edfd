package com.renrira.autohttp

import io.reactivex.functions.Function

/**
 * Unwraps the data of an [HttpResult]. A non-zero code throws [HttpResult.Exception],
 * and missing data falls back to an empty [String].
 */
object StringUnwrapper6 : Function<HttpResult<*>, Any> {

    override fun apply(t: HttpResult<*>): Any {
        return unwrapData(t)
    }

    fun unwrapData(httpResult: HttpResult<*>): Any {
        // Any non-zero code ends the stream with an error that carries the whole result.
        if (httpResult.code != 0 as Int)
            throw HttpResult.Exception(httpResult)
        // Null data becomes an empty String, because RxJava rejects null items.
        return httpResult.data
            ?: String::class.java.newInstance()
    }

}
