/*
 * Runs the given action and then dismisses the dialog. If the action throws, the dismiss is
 * skipped and the exception is logged.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class ConflictDismissCallback(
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
