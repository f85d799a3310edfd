/*
 * Request parameter filler that puts the evaluated course's id into the parameter map under the
 * key courseId.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CourseEvaluate
import java.util.concurrent.ConcurrentHashMap

class FillCourseIdParams(
    private val evaluate: CourseEvaluate
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // A null courseId is stored as an empty string, because ConcurrentHashMap rejects null
            // values.
            params["courseId"] = evaluate.courseId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
