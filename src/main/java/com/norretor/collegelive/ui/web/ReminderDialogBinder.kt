/*
 * Fills a reminder dialog from a shared map and wires its G button to close the dialog and go to
 * the main screen. onCreated receives the binding and dialog and forwards both to fillDialog.
 * fillDialog sets H and G text only for keys that are present, then attaches the click handler.
 */
package com.norretor.collegelive.ui.web

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.wb1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.business.LoginUtils
import java.util.concurrent.ConcurrentHashMap

class ReminderDialogBinder(
    private val values: ConcurrentHashMap<String, Any?>
) : BaseDialog.OnCreateViewListener<wb1> {
    override fun onCreated(dialogBinding: wb1, dialog: Dialog) {
        try {
            fillDialog((dialogBinding as wb1), dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun fillDialog(dialogBinding: wb1, dialog: Dialog) {
        try {
            // ConcurrentHashMap rejects null values, so a present key never renders as "null"; an
            // absent key leaves the existing text.
            values.takeIf { it.containsKey("reminder") }?.let {
                dialogBinding.H.text = "${values["reminder"]}"
            }
            values.takeIf { it.containsKey("confirmTitle") }?.let {
                dialogBinding.G.text = "${values["confirmTitle"]}"
            }
            // The listener is attached even without confirmTitle, and it has its own try because
            // it runs later, outside the outer one.
            dialogBinding.G.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // Every click is tracked, but only clicks for which isFastClick is false
                    // dismiss the dialog and redirect.
                    if (!ClickGuard.isFastClick(view)) {
                        dialog.dismiss()
                        LoginUtils.redirectToMain()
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
