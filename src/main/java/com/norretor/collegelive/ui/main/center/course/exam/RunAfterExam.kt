/*
 * Wraps a no-argument action as an Exam callback: the exam is ignored, the action runs, and its
 * exceptions are logged, not rethrown.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Exam

internal class RunAfterExam(
    private val action: () -> Unit
) : (Exam) -> Unit {
    override fun invoke(it: Exam) {
        try {
            action()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
