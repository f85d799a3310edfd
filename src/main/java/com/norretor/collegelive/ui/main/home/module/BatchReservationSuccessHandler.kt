/*
 * Runs after a batch reservation succeeds, ignoring the response string. The tab's sign statuses
 * are reset, then onSuccess runs and a toast shows. After that the biggie adapter gets new data
 * and the scroll and featured refresh start, in that order.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

/**
 * 批量预约成功的回调：
 *  1) resetSignStatusesStatic 更新当前页签的预约状态；
 *  2) 执行 onSuccess；
 *  3) 弹出"预约成功" Toast；
 *  4) 用当前课程列表经 E5(…, 2) 处理后的结果刷新大咖课程适配器；
 *  5) 调用 scrollBiggieStatic 与 startFeaturedRefresh。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class BatchReservationSuccessHandler(
    private val course: HomeCourse,
    private val index: Int,
    private val onSuccess: Function0<Unit>
) : Function1<String, Unit> {
    fun b(
        it: String
    ) {
        try {
            HomeCourse.resetSignStatusesStatic(course, index)
            onSuccess.invoke()
            ToastUtils.show(course, "预约成功")
            // Only the first two current courses reach the biggie adapter. One course is passed as
            // is, and an empty list stays empty.
            HomeCourse.getBiggieAdapterOf(course).setData(HomeCourse.getCurrentCourses(course).take(2))
            HomeCourse.scrollBiggieStatic(course)
            HomeCourse.startFeaturedRefresh(course)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(p1: String): Unit {
        b(p1)
        return Unit
    }
}
