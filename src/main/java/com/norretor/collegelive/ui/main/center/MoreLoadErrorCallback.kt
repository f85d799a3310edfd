/*
 * Handles a failed load-more request: when UserStateHelper.isCurrentUser accepts the captured url,
 * the refresh layout's load-more is finished with false, and errors are logged.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger

class MoreLoadErrorCallback(
    private val url: String,
    private val fragment: CourseListFragment
) : (Throwable) -> Unit {

    fun onMoreLoadError(throwable: Throwable) {
        try {
            // Responses for a rejected url are ignored entirely.
            if (!UserStateHelper.isCurrentUser(url)) return
            CourseListFragment.getBinding(fragment).refreshLayout.finishLoadMore(false)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke(throwable: Throwable) {
        onMoreLoadError(throwable)
    }
}
