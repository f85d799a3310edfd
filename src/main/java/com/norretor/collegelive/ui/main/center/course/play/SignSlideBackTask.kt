/*
 * Timer task scheduled by SignScrollIdleAction. It posts its work to the main thread, because
 * views may only be animated there, and slides the panel back to translation 0 over 400 ms.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.a91
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ScopeUtils
import java.util.TimerTask

// Slides the panel back into view unless the user scrolled again
class SignSlideBackTask(
    private val owner: SignDialogHelper,
    private val binding: a91
) : TimerTask() {
    override fun run() {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // The flag is checked again here, because a scroll after the task was
                    // scheduled sets it.
                    if (!owner.getScrollHandled()) {
                        binding.N.animate().translationX(0F).setDuration(400L).start()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
