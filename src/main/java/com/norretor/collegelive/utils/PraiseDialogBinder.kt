/*
 * Sets up the praise dialog from a drawable that has already been loaded. It resizes the window so
 * its height follows the image's aspect ratio against a 320 dp reference width. It shows the
 * drawable as the background, starting it if it is animatable, and wires three buttons. The share
 * button goes to the app market and the feedback button routes to the feedback page; each then
 * dismisses the dialog and calls SocialThemeUtils.changeCustomerPopStatus(). The close button only
 * dismisses the dialog.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Animatable
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.PraiseDialogBinding
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.norretor.collegelive.utils.expandfun.NavKt

class PraiseDialogBinder(
    private val drawable: Drawable,
    private val activity: Activity
) : BaseDialog.OnCreateViewListener<PraiseDialogBinding> {
    override fun onCreated(binding: PraiseDialogBinding, dialog: Dialog) {
        setupDialog(binding, dialog)
    }

    private fun setupDialog(
        dialogBinding: PraiseDialogBinding,
        dialog: Dialog
    ) {
        try {
            // 适配背景图大小
            val imgWidth = drawable.toBitmap().width
            val imgHeight = drawable.toBitmap().height

            // This is the same integer computation as the other dialog setups. For example, if
            // dpToPx(320f) returns 960, a 720x540 image gives 960*540/720 = 720 px. A drawable
            // with no usable size throws, either here or in toBitmap. That exception is logged and
            // skips all the setup below, including the button listeners.
            val targetHeight = DisplayUtils.dpToPx(320f) * imgHeight / imgWidth

            val params = dialog.window?.attributes
            if (targetHeight != 0) {
                params?.height = targetHeight
            }
            dialog.window?.attributes = params

            dialogBinding.backgroundView.background = drawable
            // Animatable drawables are started only after being attached as the background, so
            // they play inside the dialog.
            if (drawable is Animatable) {
                drawable.start()
            }
            dialogBinding.shareButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    // 跳转到应用商店
                    CommonUtils.openAppMarket(activity)
                    // Dismiss runs after the navigation call and before the status change. If
                    // openAppMarket throws, the dialog stays open and the status is left
                    // unchanged.
                    dialog.dismiss()
                    SocialThemeUtils.changeCustomerPopStatus()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 用户反馈
            dialogBinding.feedbackButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    // routeToPage is an extension scoped to NavKt. Its receiver here is this
                    // binder, and the activity is passed as an argument.
                    with(NavKt) { this@PraiseDialogBinder.routeToPage(activity, "feedBackPage") }
                    dialog.dismiss()
                    SocialThemeUtils.changeCustomerPopStatus()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 关闭
            dialogBinding.closeButton.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
