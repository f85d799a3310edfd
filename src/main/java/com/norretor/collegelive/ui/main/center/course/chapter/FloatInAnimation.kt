/*
 * Animates a view from the fragment's binding back to translationX 0 and full opacity over 400 ms.
 * It does this only when the fragment reports it is not scrolling; otherwise the call does
 * nothing.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlin.jvm.functions.Function0

internal class FloatInAnimation(private val fragment: ChapterListFragment) : Function0<Unit> {
    override fun invoke() {
        try {
            if (!ChapterListFragment.isScrolling(fragment)) {
                ChapterListFragment.getBinding(fragment).L.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(400L)
                    .start()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
