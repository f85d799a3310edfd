/*
 * Runs a wrapped no-argument action and logs any Exception it raises, so that failure never
 * reaches the caller.
 */
package com.norretor.collegelive.ui.main.center.course.old

import com.chuanglan.shanyan_sdk.ExceptionLogger

private class OrderGuardedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        try {
            this.action.invoke()
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
