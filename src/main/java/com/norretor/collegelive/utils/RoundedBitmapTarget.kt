/*
 * A Glide target for the confirmation dialog's image. When the bitmap arrives, it sets the window
 * height so the image keeps its aspect ratio at a 320 dp reference width. It then sets the bitmap,
 * with 20 dp rounded corners, as the drawable of the background view. Exceptions are swallowed
 * silently, so a step that fails leaves the steps after it undone.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.chuanglan.shanyan_sdk.ConfirmDialogBinding
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.bumptech.glide.request.transition.Transition

class RoundedBitmapTarget(
    private val dialog: Dialog,
    private val binding: ConfirmDialogBinding,
    private val activity: Activity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setRoundedBackground(resource, transition)
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }

    private fun setRoundedBackground(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            // 适配背景图大小
            val imgWidth = resource.width
            val imgHeight = resource.height

            // Integer math, with the multiplication done first. If dpToPx(320f) returns 960, a
            // 640x480 bitmap gives 960*480/640 = 720 px. A result of 0 leaves the height as it
            // was, and a zero width throws and is swallowed.
            val targetHeight = DisplayUtils.dpToPx(320f) * imgHeight / imgWidth

            val params = dialog.window?.attributes
            if (targetHeight != 0) {
                params?.height = targetHeight
            }
            dialog.window?.attributes = params

            val backgroundView = binding.backgroundView
            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, resource)
            roundedBitmapDrawable.cornerRadius = DisplayUtils.dpToPx(20f).toFloat() // 设置圆角的半径
            backgroundView.background = roundedBitmapDrawable
        } catch (e: Exception) {
        }
    }

}
