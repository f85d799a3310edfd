/*
 * Singleton Exam callback whose guarded body takes no action on the exam it receives.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Exam

object CheckExam : (Exam) -> Unit {
    override fun invoke(it: Exam) {
        try {
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
