/*
 * When a dialog using this listener is dismissed, it clears the AppState isInGroupChat flag and
 * logs any exception.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants

class DismissListener : BaseDialog.DismissListener {

    override fun onDismiss() {
        try {
            Constants.AppState.isInGroupChat = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
