/*
 * Reports an exposure event for the given view, which is not itself used: it sends a fixed event
 * name, a fixed expose type and the fragment's current rewardStatus to EventTracker, and logs any
 * failure rather than throwing.
 */
package com.norretor.collegelive.ui.common

import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker

class CourseExposeHandler(private val fragment: InviteFriendFragment) : ((View) -> Unit) {
    override fun invoke(view: View) {
        try {
            EventTracker.track(
                    "CustomExpose",
                    "qiniu_app_custom_expose",
                    mapOf(
                            "expose_type" to "72",
                            "state" to fragment.rewardStatus,
                    )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
