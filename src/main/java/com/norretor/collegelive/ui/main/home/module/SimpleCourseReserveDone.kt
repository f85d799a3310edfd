/*
 * Completion step for a single reservation. It reloads the biggie adapter with HomeCourse's
 * current courses, scrolls the biggie list, and then runs the caller's callback if one was given.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class SimpleCourseReserveDone(
    val course: HomeCourse,
    val callback: (() -> Unit)?
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            // The list is refreshed before the callback, so the callback sees the new data. An
            // exception here skips both the scroll and the callback.
            HomeCourse.getBiggieAdapterOf(course).setData(HomeCourse.getCurrentCourses(course))
            HomeCourse.scrollBiggieStatic(course)
            callback?.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}
