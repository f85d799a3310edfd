/*
 * Handles a failed first-page request: if UserStateHelper.isCurrentUser accepts the url captured
 * at construction, the fragment's refresh layout is finished, and any exception is logged.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.UserStateHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger

class FirstPageLoadErrorCallback(
    private val url: String,
    private val fragment: CourseListFragment
) : (Throwable) -> Unit {

    fun onFirstPageLoadError(throwable: Throwable) {
        try {
            // A rejected url returns early and leaves the refresh state as it is.
            if (!UserStateHelper.isCurrentUser(url)) return
            CourseListFragment.getBinding(fragment).refreshLayout.finishRefresh()
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke(throwable: Throwable) {
        onFirstPageLoadError(throwable)
    }
}
