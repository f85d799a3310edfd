/*
 * Ignores its Boolean argument and navigates from the fragment to the captured courseId through
 * the NavKt navigate extension, logging any exception.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.expandfun.NavKt
import kotlin.jvm.functions.Function1

internal class CourseNavigator(private val fragment: ChapterListFragment, private val courseId: String) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        try {
            with(NavKt) { fragment.navigate(courseId) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
