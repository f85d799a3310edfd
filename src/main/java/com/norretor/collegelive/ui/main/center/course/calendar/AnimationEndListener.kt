/*
 * When a page-snapping animation finishes, tells the helper's listener which page is selected,
 * stops any leftover RecyclerView scroll, then commits the pending page as both the current and
 * the snap page.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.chuanglan.shanyan_sdk.ExceptionLogger

class AnimationEndListener(private val helper: PagingScrollHelper) : AnimatorListenerAdapter() {

    /**
     * 动画结束回调
     */
    override fun onAnimationEnd(animation: Animator) {
        try {
            helper.mListener?.onPageSelected(helper.pageIndex)
            helper.mRecyclerView.stopScroll()
            helper.mCurrentPage = helper.mPendingPage
            helper.mSnapPage = helper.mCurrentPage
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
