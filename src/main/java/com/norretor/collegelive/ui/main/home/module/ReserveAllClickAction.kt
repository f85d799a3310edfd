/*
 * Applies the result of reserving every course in the all-course dialog. It pushes the captured
 * courses into the dialog's adapter and reloads the main biggie adapter from HomeCourse's current
 * courses. It then scrolls that list and updates the reserve-all text view.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.DialogHomeAllCourseBinding
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ItemHomeDialogCourseBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OpenCourseModuleListBean

internal class ReserveAllClickAction(
    private val callback: BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeDialogCourseBinding>,
    private val courses: List<OpenCourseModuleListBean>,
    private val course: HomeCourse,
    private val binding: DialogHomeAllCourseBinding,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // The dialog adapter is filled first and the main list is reloaded from
            // getCurrentCourses afterwards, and the same courses list feeds
            // updateAllReserveStatic.
            callback.setData(courses)
            HomeCourse.getBiggieAdapterOf(course).setData(HomeCourse.getCurrentCourses(course))
            HomeCourse.scrollBiggieStatic(course)
            HomeCourse.updateAllReserveStatic(course, binding.blTextView, courses)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
