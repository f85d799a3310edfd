/*
 * Fills in a two-button confirmation dialog once BaseDialog has inflated its binding. It starts an
 * asynchronous Glide bitmap load whose RoundedBitmapTarget later sizes the window and sets the
 * background. It sets the message and confirm texts right away and wires the two buttons. Each
 * button reports its choice to the callback (false for cancel, true for confirm) and then
 * dismisses the dialog.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ConfirmDialogBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog

class ConfirmDialogBinder(
    private val activity: Activity,
    private val imageUrl: String?,
    private val message: String?,
    private val confirmText: String?,
    private val callback: (confirmed: Boolean) -> Unit
) : BaseDialog.OnCreateViewListener<ConfirmDialogBinding> {

    override fun onCreated(binding: ConfirmDialogBinding, dialog: Dialog) {
        setupDialog(binding, dialog)
    }

    private fun setupDialog(
        dialogBinding: ConfirmDialogBinding,
        dialog: Dialog
    ) {
        try {
            Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(RoundedBitmapTarget(dialog, dialogBinding, activity))

            dialogBinding.messageText.text = message
            dialogBinding.confirmText.text = confirmText

            dialogBinding.cancelButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // ClickGuard can reject a click as too fast. A rejected click is still
                    // tracked, but it neither calls the callback nor dismisses the dialog.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    callback(false)
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            dialogBinding.confirmButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    // The callback runs before dismiss, so the dialog is still showing while it
                    // runs. If the callback throws, the exception is logged and the dialog stays
                    // open.
                    callback(true)
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
