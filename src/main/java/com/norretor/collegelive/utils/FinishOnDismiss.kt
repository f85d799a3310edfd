/*
 * Dismiss listener that finishes the held activity when its dialog closes, unless keepOpen is
 * true, in which case the dismissal leaves the activity running.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

class FinishOnDismiss(
    private val keepOpen: Boolean,
    private val activity: Activity
) : BaseDialog.DismissListener {
    override fun onDismiss() {
        try {
            if (!keepOpen) {
                activity.finish()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
