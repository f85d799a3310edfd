/*
 * Takes a bitmap that Glide has loaded and makes it the rounded background of the single-button
 * dialog. Before that, it resizes the dialog window so its height keeps the image's aspect ratio
 * against a 280 dp reference width. Any exception in these steps is swallowed silently, and the
 * dialog keeps whatever size and background it already had.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.SingleButtonDialogBinding
import com.bumptech.glide.request.transition.Transition

class BannerBitmapTarget (
    private val dialog: Dialog,
    private val activity: Activity,
    private val binding: SingleButtonDialogBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setBannerBackground(resource, transition)
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }

    private fun setBannerBackground(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            // 适配背景图大小
            val imgWidth = resource.width
            val imgHeight = resource.height

            // The multiplication comes before the integer division so precision is kept. For
            // example, if dpToPx(280f) returns 840, a 600x300 image gives 840*300/600 = 420 px. An
            // image with zero width throws here and is caught below.
            val targetHeight = DisplayUtils.dpToPx(280f) * imgHeight / imgWidth

            val params = dialog.window?.attributes
            // A very wide image can round down to 0 (840*1/1000 = 0), and then the window keeps
            // its current height.
            if (targetHeight != 0) {
                params?.height = targetHeight
            }
            // The window applies the changed height only when the attributes are assigned back to
            // it. Changing params alone does not resize it.
            dialog.window?.attributes = params

            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, resource)
            roundedBitmapDrawable.cornerRadius = DisplayUtils.dpToPx(20f).toFloat() // 设置圆角的半径

            binding.backgroundView.background = roundedBitmapDrawable
        } catch (e: Exception) {
        }
    }
}
