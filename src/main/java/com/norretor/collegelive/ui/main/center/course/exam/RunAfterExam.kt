package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.k40
import com.norretor.collegelive.data.Exam

/**
 * Adapts a no-argument action to an Exam callback; the exam itself is ignored.
 */
internal class RunAfterExam(
    private val action: () -> Unit
) : (Exam) -> Unit {
    override fun invoke(it: Exam) {
        try {
            action()
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
