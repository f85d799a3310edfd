/*
 * Fills the class grab popup and sends its button to CourseUtils.openMyClass with the source label
 * 抢班弹框. onCreated records a studycenter_myclass_page event with class_pop set to 1. It then makes
 * the bundled QR drawable savable by long press; no image is loaded from the network here.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.aa1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.core.content.ContextCompat
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.ImgDownloadUtils

class GrabClassDialog(private val map: LinkedHashMap<String, String>,private val activity: FragmentActivity) : BaseDialog.OnCreateViewListener<aa1> {
    companion object {
        fun onGrabClick(activity: FragmentActivity, view: View) {
            try {
                ClickTracker.trackClick(view)
                // The click is tracked before this guard, so ignored fast taps are still counted.
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                CourseUtils.openMyClass(activity, "抢班弹框")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onCreated(dialogBinding: aa1, dialog: Dialog) {
        try {
            map["class_pop"] = "1"
            EventTracker.onEvent(activity, "studycenter_myclass_page", map, true)
            // If getDrawable returns null, the long-press save is never bound.
            ContextCompat.getDrawable(activity, R.drawable.iv_qr_wechat)?.also {
                CourseUtils.bindSaveImgLongClick(activity, dialogBinding.H, ImgDownloadUtils.drawableToBitmap(it), "1")
            }
            dialogBinding.J.setOnClickListener { onGrabClick(activity, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


}
