/*
 * Unwraps an HttpResult for an RxJava map step. A nonzero code throws HttpResult.Exception, and
 * null data falls back to an ABTest created by reflection.
 */
package com.renrira.autohttp

import com.norretor.collegelive.data.ABTest
import io.reactivex.functions.Function

object ABTestResultMapper : Function<HttpResult<Any>, Any?> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: ABTest::class.java.newInstance()
    }
}
