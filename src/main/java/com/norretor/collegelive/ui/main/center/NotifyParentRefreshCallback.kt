/*
 * Asks the parent fragment to request its tabs again, but only when the parent is a
 * CourseCenterFragment. A missing or different parent is skipped, and the refreshed flag is
 * ignored.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class NotifyParentRefreshCallback(private val fragment: CourseListMoreFragment) : (Boolean) -> Unit {
  override fun invoke(refreshed: Boolean) {
    notifyParentRefresh(refreshed)
  }

  private fun notifyParentRefresh(refreshed: Boolean) {
    try {
      val parent = fragment.parentFragment
      if (parent != null && parent is CourseCenterFragment) {
        parent.requestTabs()
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
