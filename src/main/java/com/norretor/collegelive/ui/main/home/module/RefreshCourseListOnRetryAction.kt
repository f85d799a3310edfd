/*
 * Performs the same tab refresh as RefreshCourseListAction, with identical checks and arguments.
 * The two bodies behave alike only while both are changed together.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.home.HomeFragment

/**
 * 课程列表刷新动作（另一入口）。
 * 仅当请求仍是当前请求时才处理：以当前页签、大咖课程与当日课程调用 HomeCourse.refreshCourseTabsStatic 刷新。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class RefreshCourseListOnRetryAction(
    private val course: HomeCourse,
    private val index: Int,
    private val fragment: HomeFragment
) : Function0<Unit> {
    fun b() {
        try {
            // A stale index returns before any course getter is read, so nothing is refreshed and
            // those getters cannot throw.
            if (!HomeCourse.isCurrentRequest(course, index)) return
            HomeCourse.refreshCourseTabsStatic(course, fragment, HomeCourse.resolveCurrentTabStatic(course), HomeCourse.getBiggieCourses(course), HomeCourse.getIntradayCourses(course))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}
