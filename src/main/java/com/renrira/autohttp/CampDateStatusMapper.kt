/*
 * Unwraps an HttpResult<CampDateStatus> for an RxJava map step: any nonzero code throws
 * HttpResult.Exception, failing the stream, and null data yields a reflectively created
 * CampDateStatus.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CampDateStatus

object CampDateStatusMapper : Function<HttpResult<CampDateStatus>, CampDateStatus> {

    override fun apply(httpResult: HttpResult<CampDateStatus>): CampDateStatus {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: CampDateStatus::class.java.newInstance()
    }
}
