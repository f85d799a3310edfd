/*
 * Receives the bitmaps that CourseUtils.loadImage requests through Glide and makes each one
 * savable by long press. On success the bitmap is shown and bound for saving. On failure only the
 * bundled QR drawable is bound for saving, and the view's picture is not changed. The type string
 * is passed unchanged to the save dialog.
 */
package com.norretor.collegelive.utils.business

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.ImgDownloadUtils

class ImageLoadTarget(private val imageView: ImageView, private val activity: FragmentActivity, private val type: String) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            imageView.setImageBitmap(resource)
            // Binding after setImageBitmap replaces any earlier long-press listener, so the saved
            // bitmap matches the picture shown.
            CourseUtils.bindSaveImgLongClick(activity, imageView, resource, type)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        try {
            super.onLoadFailed(errorDrawable)
            // fall back to the bundled QR image so it can still be saved
            ContextCompat.getDrawable(activity, R.drawable.iv_qr_wechat)?.also {
                CourseUtils.bindSaveImgLongClick(activity, imageView, ImgDownloadUtils.drawableToBitmap(it), type)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
