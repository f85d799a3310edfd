package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.k40

/**
 * Reloads page 1 from scratch, discarding the current paging position.
 */
class ReloadCoursesAction(private val fragment: CourseListFragment) : () -> Unit {
    fun reloadCourses() {
        try {
            CourseListFragment.getData(fragment, false, 1, null)
        } catch (ce: Exception) {
            k40.a(ce)
        }
    }

    override fun invoke() {
        reloadCourses()
    }
}
