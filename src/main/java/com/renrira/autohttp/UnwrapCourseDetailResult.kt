/*
 * Unwraps an HttpResult into its CourseDetail payload for an Rx map step, so any nonzero code
 * throws.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CourseDetail

object UnwrapCourseDetailResult : Function<HttpResult<CourseDetail>, CourseDetail> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CourseDetail>): CourseDetail {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload becomes a new no-arg instance, so subscribers get an object instead of
        // null.
        return httpResult.data
            ?: CourseDetail::class.java.newInstance()
    }
}
