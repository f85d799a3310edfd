package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ImagePickerUtils

/**
 * Opens the camera image picker and stores the returned path in
 * [WebViewActivity.localFilePath].
 *
 * @see ImagePickerUtils.captureImagePath
 */
private class CameraLaunchTask(
    private val webActivity: WebViewActivity
) : () -> Unit {
    override fun invoke() {
        try {
            // The field is set only if the call returns; if it throws, the previous path stays and
            // the error is logged.
            webActivity.localFilePath = ImagePickerUtils.startCaptureForActivity(webActivity)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
