/*
 * Handles a successful load of the day's course list for one request. Stale results are dropped.
 * The source-2 group is converted to courses, and these go to onLoaded with a total count,
 * together with the list and position captured at construction.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.wi2
import com.norretor.collegelive.data.IntradayAllCourseList
import com.norretor.collegelive.data.OpenCourseModuleListBean

/**
 * 当日全部课程加载成功的回调。
 * 仅当请求仍是当前请求时才处理：按 source=2 取出课程分组并转换为列表，总数优先取分组的 count（无分组则用列表尺寸），
 * 再连同调用方传入的列表与位置一起回调给 onLoaded。任何异常用 k40 吞掉避免崩溃。
 */
internal class AllCoursesLoadedHandler(
    private val course: HomeCourse,
    private val index: Int,
    private val onLoaded: wi2<List<OpenCourseModuleListBean>, Int, List<OpenCourseModuleListBean>, Int, Unit>,
    private val list: List<OpenCourseModuleListBean>,
    private val position: Int
) : Function1<IntradayAllCourseList, Unit> {
    fun b(
        source2: IntradayAllCourseList
    ) {
        try {
            if (!HomeCourse.isCurrentRequest(course, index)) return
            val coursesCount = source2.getCourseGroupBySource(2)
            val intradayCourses = HomeCourse.toIntradayCoursesStatic(course, coursesCount, 2)
            // The group's count wins over the converted size. For example, a group with count 12
            // that yields 5 courses reports 12. When getCourseGroupBySource returns null, the
            // count falls back to intradayCourses.size.
            val count = coursesCount?.count ?: intradayCourses.size
            onLoaded.v(list, position, intradayCourses, count)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(p1: IntradayAllCourseList): Unit {
        b(p1)
        return Unit
    }
}
