/*
 * Puts the fragment's course id into the map under "courseId". It reads the "COURSE_ID" argument
 * first, then "id", and falls back to an empty string when both are absent or arguments is null.
 * Errors are logged.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1

internal class CourseIdArgsFiller(private val fragment: ChapterListFragment) : Function1<ConcurrentHashMap<String, Any>, Unit> {
    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        try {
            val courseId = fragment.arguments?.getString("COURSE_ID")
                ?: fragment.arguments?.getString("id")
                ?: ""
            map["courseId"] = courseId
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
