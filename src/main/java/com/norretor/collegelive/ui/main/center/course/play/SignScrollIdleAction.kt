/*
 * Runs when scrolling in the sign panel goes idle and clears the shared scroll flag. If the last
 * item view exists but is fully clipped, it starts a new timer on the activity that runs
 * SignSlideBackTask after 500 ms.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.graphics.Rect
import com.chuanglan.shanyan_sdk.a91
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.Timer

// When scrolling stops and the last item is hidden, brings the panel back after a delay
internal class SignScrollIdleAction(
    private val owner: SignDialogHelper,
    private val activity: VideoCourseActivity,
    private val binding: a91
) : () -> Unit {
    override fun invoke() {
        try {
            owner.setScrollHandled(false)
            val lastView = owner.getLastItemView()
            val lastItemVisibleRect = Rect()
            if(lastView != null && !lastView.getLocalVisibleRect(lastItemVisibleRect)) {
                // A new Timer is created each time because a cancelled Timer cannot schedule tasks
                // again.
                activity.setTimer(Timer())
                activity.getTimer()?.schedule(

                    SignSlideBackTask(owner, binding)
                    , 500L
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
