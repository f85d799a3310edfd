/*
 * Adapts a four-argument callback into a HomeCourse time and status update on a dialog course item
 * binding, logging any failure.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ItemHomeDialogCourseBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class CreateViewActionCallback(
    private val course: HomeCourse,
    private val holder: ItemHomeDialogCourseBinding,
) : (String?, Boolean, Boolean, Boolean) -> Unit {
    
    override fun invoke(first: String?, second: Boolean, third: Boolean, fourth: Boolean) {
        try {
            // The third and fourth arguments are passed to bindTimeStatusStatic in swapped order.
            HomeCourse.bindTimeStatusStatic(course, holder, first, second, fourth, third)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
