/*
 * Re-requests course data from CourseListFragment with the arguments false, 1 and null, and logs
 * any exception rather than propagating it.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class ReloadCoursesAction(private val fragment: CourseListFragment) : () -> Unit {
    fun reloadCourses() {
        try {
            CourseListFragment.getData(fragment, false, 1, null)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke() {
        reloadCourses()
    }
}
