/*
 * Shows an extracted video frame on the ImageView and then releases the MediaMetadataRetriever
 * that produced it.
 */
package com.norretor.collegelive.utils.business

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.chuanglan.shanyan_sdk.ExceptionLogger

// 在主线程把取到的视频帧设置到 view 上，并释放 retriever。
internal class VideoFrameApplier(
    private val view: ImageView,
    private val bitmap: Bitmap?,
    private val retriever: MediaMetadataRetriever
) : () -> Unit {
    override fun invoke() {
        try {
            // When no frame was decoded the bitmap is null, which clears the view's current image.
            view.setImageBitmap(bitmap)
            retriever.release()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
