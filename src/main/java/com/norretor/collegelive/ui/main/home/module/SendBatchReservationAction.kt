/*
 * Starts a batch reservation request. The parameter builder writes index as courseSource, and the
 * success handler gets the same course, index and onSuccess.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.renrira.autohttp.AutoRequest

/**
 * 发起批量预约请求的动作。
 * 参数由 AddCourseSourceParamAction 追加 courseSource，成功回调交给 BatchReservationSuccessHandler 处理。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class SendBatchReservationAction(
    private val index: Int,
    private val course: HomeCourse,
    private val onSuccess: Function0<Unit>
) : Function0<Unit> {
    fun b() {
        try {
            // index serves both as the courseSource parameter and as the tab index for the success
            // handler. null and false fill the remaining arguments of batchReservation.
            AutoRequest.params(AddCourseSourceParamAction(index)).batchReservation(BatchReservationSuccessHandler(course, index, onSuccess), null, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}
