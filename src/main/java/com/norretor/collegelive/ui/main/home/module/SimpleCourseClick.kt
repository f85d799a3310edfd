/*
 * Handles a click on a simple course item. A live course shows a toast pointing to the top live
 * card, and signStatus 2 is tracked and reserved. Any other status shows the reservation toast.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.OpenCourseModuleListBean

internal class SimpleCourseClick(
    val isLive: Boolean,
    val course: HomeCourse,
    val bean: OpenCourseModuleListBean,
    val callback: (() -> Unit)?
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            if (isLive) {
                ToastUtils.show(course, "请从顶部直播卡片进入直播间")
            } else if (bean.signStatus == 2) {
                HomeCourse.trackIntradayReserveStatic(course, bean.id ?: "")
                // SimpleCourseReserveDone is handed to the request carrying the optional callback,
                // so the callback does not run here on the click.
                HomeCourse.requestSingleReservationStatic(course, bean, SimpleCourseReserveDone(course, callback))
            } else {
                ToastUtils.show(course, "您已预约成功，别忘记听课哦")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}
