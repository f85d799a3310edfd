/*
 * Unwraps an HttpResult into its CourseBeforeThinkBeanOld payload for RxJava chains, throwing
 * HttpResult.Exception when the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CourseBeforeThinkBeanOld

object CourseBeforeThinkBeanOldMapper : Function<HttpResult<CourseBeforeThinkBeanOld>, CourseBeforeThinkBeanOld> {

    override fun apply(t: HttpResult<CourseBeforeThinkBeanOld>): CourseBeforeThinkBeanOld {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Null data on success yields a new instance from the no-argument constructor.
        return t.data ?: CourseBeforeThinkBeanOld::class.java.newInstance()
    }
}
