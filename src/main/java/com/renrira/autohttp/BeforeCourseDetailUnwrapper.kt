/*
 * Unwraps an HttpResult into its BeforeCourseDetail payload as an RxJava mapping function, raising
 * HttpResult.Exception on any nonzero code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.BeforeCourseDetail

object BeforeCourseDetailUnwrapper: Function<HttpResult<BeforeCourseDetail>, BeforeCourseDetail> {
    override fun apply(httpResult: HttpResult<BeforeCourseDetail>): BeforeCourseDetail {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload becomes a default built by reflection, so BeforeCourseDetail needs a
        // no-argument constructor.
        return httpResult.data ?: BeforeCourseDetail::class.java.newInstance()
    }
}
