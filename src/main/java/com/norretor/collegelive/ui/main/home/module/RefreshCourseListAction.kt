/*
 * Rebuilds the course tabs for the request identified by index. It reads the current tab, biggie
 * courses and intraday courses from course when it runs, not when it was created.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.home.HomeFragment

/**
 * 课程列表刷新动作。
 * 仅当请求仍是当前请求时才处理：以当前页签、大咖课程与当日课程调用 HomeCourse.refreshCourseTabsStatic 刷新。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class RefreshCourseListAction(
    private val course: HomeCourse,
    private val index: Int,
    private val fragment: HomeFragment
) : Function0<Unit> {
    fun b() {
        try {
            if (!HomeCourse.isCurrentRequest(course, index)) return
            // The three values are fetched in argument order just before the call, so changes made
            // to course between creation and invocation are picked up.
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
