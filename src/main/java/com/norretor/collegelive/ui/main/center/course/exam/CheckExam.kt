package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.k40
import com.norretor.collegelive.data.Exam

object CheckExam : (Exam) -> Unit {
    override fun invoke(it: Exam) {
        try {
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
