/*
 * A Glide target that opens the praise dialog when the drawable finishes loading. The dialog is
 * centered, non-cancelable and of fixed size, carries the given title and is shown through
 * showDelayed. No dialog appears if the title is null or empty or if the activity is reported
 * destroyed. Any exception while building the dialog is logged.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.px
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

class PraiseImageTarget(private val title: String?, private val activity: Activity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        showDialog(resource, transition)
    }
    override fun onLoadCleared(drawable: Drawable?) {
    }

    private fun showDialog(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            // The title is checked only after the image has arrived, so a load made with no title
            // downloads the image but shows nothing.
            if (title.isNullOrEmpty()) return
            if (ImageLoader.isDestroyed(activity)) return
            BaseDialog(activity, R.layout.dialog_praise, PraiseDialogBinder(resource, activity))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setPageTitle(title)
                .setWidth(320f.px)
                .setHeight(350f.px)
                .setAnimStyle(R.style.dialogAlphaEnter)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


}
