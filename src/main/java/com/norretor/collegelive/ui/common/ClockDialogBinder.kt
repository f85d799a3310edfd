/*
 * Binds the clock-in dialog's close and confirm buttons so that either one dismisses the dialog
 * that BaseDialog passes to onCreated. Each tap is tracked first, then dropped if ClickGuard
 * reports it as a fast click, and any exception, whether from a tap or from attaching the
 * listeners, is logged rather than thrown.
 */
package com.norretor.collegelive.ui.common

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogClockBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

class ClockDialogBinder : BaseDialog.OnCreateViewListener<DialogClockBinding> {
    override fun onCreated(binding: DialogClockBinding, dialog: Dialog) {
        bindButtons(binding, dialog)
    }

    private fun bindButtons(dialogBinding: DialogClockBinding, dialog: Dialog) {
        try {
            dialogBinding.btnClose.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // A tap flagged as fast returns before dismiss, so the dialog stays open for
                    // that tap.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss() // 关闭弹框
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            dialogBinding.btnConfirm.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss() // 关闭弹框
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
