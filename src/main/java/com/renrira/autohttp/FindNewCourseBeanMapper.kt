/*
 * Extracts the FindNewCourseBean payload from an HttpResult and throws HttpResult.Exception when
 * the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.FindNewCourseBean

object FindNewCourseBeanMapper : Function<HttpResult<FindNewCourseBean>, FindNewCourseBean> {

    override fun apply(t: HttpResult<FindNewCourseBean>): FindNewCourseBean {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // A null payload on success becomes a new instance made reflectively from the no-argument
        // constructor.
        return t.data ?: FindNewCourseBean::class.java.newInstance()
    }
}
