/*
 * Slides the fragment's float view back to its resting position and fades it in over 400 ms.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger

class SlideInFloatViewAction(
    private val fragment: ChapterDetailFragment
) : () -> Unit {
    override fun invoke() {
        try {
            // Skipped while the fragment reports it is scrolling, so the view does not reappear
            // mid-scroll.
            if (!fragment.isScrolling) {
                fragment.binding.floatView.animate().translationX(0f).alpha(1f)
                    .setDuration(400).start()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
