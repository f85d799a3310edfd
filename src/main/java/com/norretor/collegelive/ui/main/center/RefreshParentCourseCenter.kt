/*
 * When invoked, makes the given list fragment's enclosing course center reload its tabs; any
 * exception is logged rather than rethrown.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class RefreshParentCourseCenter(
    private val fragment: CourseListFragment
) : (Boolean) -> Unit {

    override fun invoke(isRefresh: Boolean) {
        try {
            if (fragment.parentFragment != null) {
                // Any other parent type, or no parent at all, leaves nothing to do.
                if (fragment.parentFragment is CourseCenterFragment) {
                    (fragment.parentFragment as CourseCenterFragment).requestTabs()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
