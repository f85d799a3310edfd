/*
 * Binds the scan-to-pay dialog once it is created. The QR image for the given type is loaded into
 * view H, and a long press on it hands saving to PayKefuSaveQrImage behind a storage permission
 * check. View G dismisses the dialog. Errors during binding and in the cancel click are caught and
 * logged.
 */
package com.norretor.collegelive.utils.business

import android.Manifest
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ka1
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R

/**
 * 扫码付款 dialog 回调
 */
class PayKefuDialogCallback(
    private val activity: FragmentActivity,
    private val type: String
) : BaseDialog.OnCreateViewListener<ka1> {
    override fun onCreated(dialogBinding: ka1, dialog: Dialog) {
        try {
            dialogBinding.bindDialog(dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun ka1.bindDialog(dialog: Dialog) {
        // 导入二维码图片
        ImageLoader.loadImage(H, activity, type, R.drawable.iv_qr_wechat)
        // 长按保存二维码图片至相册
        H.setOnLongClickListener {
            // The save action and the write-storage permission go to the helper together.
            CommonUtils.checkPermissionGrantedOnly(
                activity,
                PayKefuSaveQrImage(activity, type),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Dismissal follows the hand-off directly, and returning true marks the long press as
            // consumed.
            dialog.dismiss()
            true
        }
        // 取消
        G.setOnClickListener { view ->
            try {
                // The click is recorded before the fast-click check, so ignored repeat taps are
                // still tracked.
                ClickTracker.trackClick(view)
                // 重复点击时忽略
                if (ClickGuard.isFastClick(view)) {
                    return@setOnClickListener
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
