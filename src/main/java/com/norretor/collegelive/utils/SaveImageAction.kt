/*
 * Saves an image to the photo library, preferring an already decoded bitmap and otherwise fetching
 * it from url.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.graphics.Bitmap
import com.chuanglan.shanyan_sdk.ExceptionLogger

class SaveImageAction(
    private val bitmap: Bitmap?,
    private val activity: Activity,
    private val url: String
)     : () -> Unit {
    override fun invoke() { try {
        if (bitmap != null) {
            ImgDownloadUtils.saveBitmapToPhotos(activity, bitmap)
        } else {
            // With no bitmap, the url is used instead, and SaveImageFallback is passed as the
            // callback.
            ImgDownloadUtils.saveImageToPhotos(activity, url, SaveImageFallback())
        }
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }
}
