/*
 * Fills the class information popup from a ClassBean and handles its two buttons: copying the
 * class contact account and opening the com.tencent.mm app. BaseDialog calls onCreated when it
 * builds the view. The button handlers live in the companion object and take the bean or activity
 * as arguments, so they keep no state of their own. Each handler tracks the click, drops fast
 * repeats through ClickGuard, and logs any exception instead of throwing it.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.oa1
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.ClassBean

class ClassInfoDialog(private val bean: ClassBean, private val activity: FragmentActivity) : BaseDialog.OnCreateViewListener<oa1> {
    companion object {
        fun onWechatCopyClick(classInfo: ClassBean, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                CommonUtils.copyToClipboard(classInfo.wechatAccount)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        fun onOpenWechatClick(activity: FragmentActivity, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                // launch WeChat only when the check on the activity passes
                if (ri7.d(activity)) {
                    val packageManager: PackageManager = activity.packageManager
                    val intent: Intent? = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onCreated(dialogBinding: oa1, dialog: Dialog) {
        try {
            dialogBinding.J.text = bean.className
            dialogBinding.M.text = String.format("开课时间：%s", bean.learnStartTime)
            // Shown only when wechatAccount has text; isNullOrEmpty treats null and an empty
            // string alike.
            dialogBinding.I.visibility = if (!bean.wechatAccount.isNullOrEmpty()) View.VISIBLE else View.GONE
            dialogBinding.P.text = String.format("班班微信：%s", bean.wechatAccount)
            // The type "3" reaches the save dialog that ImageLoadTarget binds once the picture
            // arrives, or that it binds with the bundled QR image if loading fails.
            CourseUtils.loadImage(activity, dialogBinding.H, bean.wechatPic.toString(), "3")
            dialogBinding.K.setOnClickListener { onWechatCopyClick(bean, it) }
            dialogBinding.L.setOnClickListener { onOpenWechatClick(activity, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
