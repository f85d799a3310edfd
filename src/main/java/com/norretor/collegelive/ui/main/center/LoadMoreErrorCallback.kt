/*
 * Handles a failed load-more request. While the token still belongs to the current user, it ends
 * loading with a failed result. pageNo is not advanced here.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger

class LoadMoreErrorCallback(
  private val token: String,
  private val fragment: CourseListMoreFragment
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    onLoadMoreError(it)
  }

  private fun onLoadMoreError(it: Throwable) {
    try {
      if (UserStateHelper.isCurrentUser(token)) {
        fragment.binding.refreshLayout.finishLoadMore(false)
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
