/*
 * Invokes the action first and dismisses the dialog afterwards. A throwing action leaves the
 * dialog open and only logs the error.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class DismissCallback(
    private val action: () -> Unit,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        try {
            action()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
