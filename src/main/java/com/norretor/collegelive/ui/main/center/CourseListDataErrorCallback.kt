/*
 * Handles a failed course-center list request by stopping the pull-to-refresh spinner, but only
 * while the request's token still belongs to the current user. The error itself is not inspected.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger

class CourseListDataErrorCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    onDataError(it)
  }

  private fun onDataError(it: Throwable) {
    try {
      if (UserStateHelper.isCurrentUser(token)) {
        fragment.binding.refreshLayout.finishRefresh()
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
