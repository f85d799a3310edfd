/*
 * Writes ChapterListFragment.getCourseId into the map under "courseId", replacing null with an
 * empty string because ConcurrentHashMap rejects null values. Any exception is logged.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1

internal class CourseIdParamFiller(private val fragment: ChapterListFragment) : Function1<ConcurrentHashMap<String, Any>, Unit> {
    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        try {
            map["courseId"] = ChapterListFragment.getCourseId(fragment) ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
