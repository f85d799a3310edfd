/*
 * Callback that, once invoked, has the homework fragment show the question following index in the
 * captured exam, logging rather than rethrowing any exception.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Exam

internal class NextAnswerSubmitterAlt(
    private val fragment: HomeWorkFragment,
    private val index: Int,
    private val exam: Exam
) : () -> Unit {
    override fun invoke() {
        try {
            fragment.showQuestionAt(index + 1, exam)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
