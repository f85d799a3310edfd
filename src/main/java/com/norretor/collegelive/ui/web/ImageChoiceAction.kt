package com.norretor.collegelive.ui.web

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ImagePickerUtils

/**
 * Starts the image picker for [mimeType], stores the returned path in
 * [WebViewActivity.cameraPath] and dismisses [dialog].
 *
 * @see ImagePickerUtils.startCaptureForActivity
 */
private class ImageChoiceAction(
    private val webActivity: WebViewActivity,
    private val mimeType: String?,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        try {
            // The dialog is dismissed only after the path is stored; if starting the picker
            // throws, the dialog stays open.
            webActivity.cameraPath = ImagePickerUtils.startCaptureForActivity(webActivity, mimeType)
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
