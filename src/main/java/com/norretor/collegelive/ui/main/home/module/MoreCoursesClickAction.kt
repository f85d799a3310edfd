/*
 * Handles the "more" button. When there is at least one tab, it tracks a click event carrying the
 * formatted status, then opens the all-courses dialog from the fragment.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.home.HomeFragment

/**
 * "更多"点击动作。
 * 页签数量不大于 0 时直接返回；否则上报 intraday_live_list_more_click 埋点，并调用 HomeCourse.openAllCourseDialog。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class MoreCoursesClickAction(
    private val course: HomeCourse,
    private val fragment: HomeFragment
) : Function0<Unit> {
    fun b() {
        try {
            val tabCount = HomeCourse.resolveTabCountDefault(course)
            // With tabCount 0, nothing is tracked and no dialog opens. The event is sent before
            // the dialog opens, so a failing openAllCourseDialog still leaves it sent.
            if (tabCount <= 0) return
            val status = HomeCourse.formatStatusStatic(course)
            HomeCourse.trackClickDefault(course, "intraday_live_list_more_click", status)
            HomeCourse.openAllCourseDialog(course, fragment)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}
