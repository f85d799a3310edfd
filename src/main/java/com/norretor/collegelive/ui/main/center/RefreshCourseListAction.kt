/*
 * Zero-argument action that reloads the fragment's first page, catching and logging any exception
 * so it does not reach the caller.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class RefreshCourseListAction(private val fragment: CourseListMoreFragment) : () -> Unit {
  override fun invoke() {
    refreshCourseList()
  }

  private fun refreshCourseList() {
    try {
      fragment. loadFirstPage()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
