/*
 * Acts as the Glide target for an operation image. Once the drawable is ready, it builds a
 * centered 287x440dp BaseDialog whose content is filled by OperationDialogBinder using that
 * drawable. After asking for the dialog to show, it sets a global app-state flag.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.OperationPositionInfo

class OperationDialogTarget(
    /**
     * 图片地址。
     */
    private val imageUrl:String?,
    /**
     * 活动实例。
     */
    private val activity: Activity,
    /**
     * 运营位信息。
     */
    private val info: OperationPositionInfo
):
    CustomTarget<Drawable>() {


    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            // No dialog is shown when the URL is null or empty, even though a resource arrived.
            if (imageUrl.isNullOrEmpty()) return
            // Skips the dialog if the activity is already destroyed, because a dialog cannot be
            // attached to it.
            if (ImageLoader.isDestroyed(activity)) return

            BaseDialog(activity, R.layout.dialog_operation, OperationDialogBinder(resource,info,activity))
                .setGravity(Gravity.CENTER)
                .setContentId(info.id ?: "")
                .setPageTitle(info.backgroundImg ?: "")
                .setCancelable(false)
                .setWidth(DisplayUtils.dpToPx(287.0f))
                .setHeight(DisplayUtils.dpToPx(440.0f))
                .setAnimStyle(R.style.dialogAlphaEnter)
                .setDismissListener(DismissListener())
                .showDelayed()
            // Set only after the dialog has been requested, so it stays false if building the
            // dialog throws.
            Constants.AppState.isInGroupChat = true
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }


}
