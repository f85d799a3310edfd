/*
 * Saves the QR image for the given type to the photo album through ImgDownloadUtils, with the
 * no-op action as the follow-up. The pay dialog's long press invokes it, and exceptions are
 * logged.
 */
package com.norretor.collegelive.utils.business

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ImgDownloadUtils

/**
 * 保存二维码图片至相册
 */
class PayKefuSaveQrImage(
    private val activity: FragmentActivity,
    private val type: String
) : () -> Unit {

    override fun invoke() {
        saveQrImage()
    }

    private fun saveQrImage() {
        try {
            ImgDownloadUtils.saveImageToPhotos(activity, type, PayKefuNoopAction)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
