/*
 * Callback that slides the home fragment's floating view back into place, animating it to
 * translationX 0 and full opacity over 400 ms.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger

class FloatTaskRun(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        showFloatView()
    }

    private fun showFloatView() {
        try {
            // While isFloatScheduled is true, the view is left where it is.
            if(fragment.isFloatScheduled) return
            fragment.binding.I.animate().translationX(0f).alpha(1f).setDuration(400).start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
