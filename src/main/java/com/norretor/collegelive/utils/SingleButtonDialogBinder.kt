/*
 * Fills in a one-button dialog after BaseDialog inflates its binding. A Glide bitmap load hands
 * the image to BannerBitmapTarget, which later sizes the window and sets the rounded background.
 * The message and button text are set immediately. The single button only dismisses the dialog.
 * Unlike the confirmation dialog, there is no callback, so the caller is not told about the click.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SingleButtonDialogBinding
import com.norretor.base.BaseDialog

class SingleButtonDialogBinder(
    private val activity: Activity,
    private val imageUrl: String?,
    private val message: String?,
    private val buttonText: String?,
) : BaseDialog.OnCreateViewListener<SingleButtonDialogBinding> {

    override fun onCreated(binding: SingleButtonDialogBinding, dialog: Dialog) {
        setupDialog(binding, dialog)
    }

    private fun setupDialog(
        dialogBinding: SingleButtonDialogBinding,
        dialog: Dialog
    ) {
        try {
            Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(BannerBitmapTarget(dialog, activity, dialogBinding))

            dialogBinding.messageText.text = message
            dialogBinding.confirmButtonText.text = buttonText

            dialogBinding.confirmButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // Clicks that ClickGuard rejects as too fast are still tracked but ignored, so
                    // only an accepted click dismisses the dialog.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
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
