/*
 * Runs when a QR code save is triggered. It records a tracking event carrying className under the
 * class_pop key, then saves the bitmap to photos through ImgDownloadUtils. An exception from
 * tracking skips the save.
 */
package com.norretor.collegelive.utils.business

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.utils.ImgDownloadUtils

/**
 * 保存二维码图片的操作
 *
 * 记录二维码保存点击事件并执行保存到相册
 */
internal class SaveQrImageAction(
    private val activity: FragmentActivity,
    private val className: String,
    private val bitmap: Bitmap
) : () -> Unit {
    override fun invoke() {
        try {
            EventTracker.onEvent(activity, "studycenter_subscription_qr_click", mapOf("class_pop" to className), true)
            ImgDownloadUtils.saveBitmapToPhotos(activity, bitmap)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
