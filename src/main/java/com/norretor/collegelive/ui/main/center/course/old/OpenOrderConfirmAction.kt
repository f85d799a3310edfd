/*
 * Opens the order confirmation screen when invoked, starting OrderConfirmFragment from
 * CourseDetailFragment. It passes the fragment's courseId and isFromCooperate, which are read at
 * call time, not when the action is created. Exceptions are logged.
 */
package com.norretor.collegelive.ui.main.center.course.old

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragmentWithPairs

private class OpenOrderConfirmAction(private val fragment: CourseDetailFragment) : () -> Unit {
    override fun invoke() {
        openOrderConfirm()
    }

    private fun openOrderConfirm() {
        try {
            this.fragment.startContainerFromFragmentWithPairs(
                OrderConfirmFragment::class.java.canonicalName,
                "COURSE_ID" to this.fragment.courseId,
                "COURSE_FROM_COOPERATE" to this.fragment.isFromCooperate,
            )
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
