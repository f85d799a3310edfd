/*
 * Handles a failed first-page request. If the token still belongs to the current user, it stops
 * the refresh spinner. For a stale token it does nothing, and the throwable is ignored.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger

class FirstPageErrorCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    onFirstPageError(it)
  }

  private fun onFirstPageError(it: Throwable) {
    try {
      if (UserStateHelper.isCurrentUser(token)) {
        fragment.binding.refreshLayout.finishRefresh()
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
