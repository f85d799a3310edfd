/*
 * Wraps another no-argument action: calling it runs that action and logs, rather than propagates,
 * any Exception it throws.
 */
package com.norretor.collegelive.ui.main.center.course.old

import com.chuanglan.shanyan_sdk.ExceptionLogger

private class ChapterGuardedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        openChapterListGuard()
    }

    private fun openChapterListGuard() {
        try {
            this.action.invoke()
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
