/*
 * Slides the fragment's chooseFoundView back to translationX 0 and full alpha over 400 ms, but
 * only while chooseFoundEnabled is true. Any exception is logged instead of thrown.
 */
package com.norretor.collegelive.ui.main.center.course.note

import com.chuanglan.shanyan_sdk.ExceptionLogger

private class FloatEnterAction(private val fragment: NoteListFragment) : () -> Unit {
    override fun invoke() {
        runEnterAnimation()
    }

    private fun runEnterAnimation() {
        try {
            if (this.fragment.chooseFoundEnabled) {
                this.fragment.chooseFoundView!!.animate().translationX(0F).alpha(1F).setDuration(400).start()
            }
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
