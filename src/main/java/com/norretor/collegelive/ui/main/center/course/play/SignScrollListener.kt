/*
 * Runs on every scroll of the sign list and moves the panel according to the last item's
 * visibility and the scroll direction. It then tracks a swipe event only once, until
 * SignScrollIdleAction clears the shared flag.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.graphics.Rect
import android.view.View
import com.chuanglan.shanyan_sdk.a91
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker

// Slides the sign panel while scrolling and reports the first swipe
internal class SignScrollListener(
    private val owner: SignDialogHelper,
    private val binding: a91,
    private val activity: VideoCourseActivity
) : (View, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        try {
            val lastView = owner.getLastItemView()
            val lastItemVisibleRect = Rect()
            if(lastView != null && lastView.getLocalVisibleRect(lastItemVisibleRect)) {
                // While any part of the last item is visible, the panel is shifted right by its
                // full width.
                binding.N.animate().translationX(binding.N.width.toFloat()).setDuration(400L).start()
            }else if(scrollX + 5 < oldScrollX && binding.N.translationX == 0F) {
                // This branch runs when scrollX falls by more than 5 px while the panel sits at 0.
                // For example, old 100 and new 90 give 95 < 100, so the panel shifts by its width
                // less 102 dp.
                binding.N.animate().translationX(binding.N.width.toFloat() - DisplayUtils.dpToPx(102F)).setDuration(400L).start()
            }
            if(owner.getScrollHandled()) {
                return
            }
            val sectionId = activity.getSection()?.sectionId ?: ""
            val extras = mapOf(
                "pop_type" to "79",
                "section_id" to sectionId
            )
            EventTracker.track("swipe", "qiniu_app_custom_swipe", extras)
            // Once the flag is set, later scroll callbacks return above without tracking again.
            owner.setScrollHandled(true)
            // Cancelling the pending timer stops SignSlideBackTask from running while the user is
            // still scrolling.
            activity.getTimer()?.cancel()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
