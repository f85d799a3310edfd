/*
 * Binds the save-image dialog for a bitmap that is already prepared. View H saves the bitmap to
 * photos behind a write-storage permission check, and view G dismisses the dialog. Each click is
 * tracked first and then dropped if it is a fast repeat, and each handler catches and logs its own
 * exceptions.
 */
package com.norretor.collegelive.utils.business

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.sb1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.ImgDownloadUtils

/**
 * 保存图片至相册 dialog 回调
 */
class SaveImgDialogCallback(
    private val activity: FragmentActivity,
    private val type: String,
    private val bitmap: Bitmap
) : BaseDialog.OnCreateViewListener<sb1> {
    override fun onCreated(dialogBinding: sb1, dialog: Dialog) {
        try {
            dialogBinding.bindDialog(dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun sb1.bindDialog(dialog: Dialog) {
        // 保存图片
        H.setOnClickListener { view ->
            try {
                // Tracking comes before the fast-click check, so repeat taps are recorded even
                // when ignored.
                ClickTracker.trackClick(view)
                // 重复点击时忽略
                if (ClickGuard.isFastClick(view)) {
                    return@setOnClickListener
                }
                // The save is wrapped in a lambda so that the permission helper decides when to
                // run it, and the lambda holds on to the bitmap until then.
                CommonUtils.checkPermissionGrantedOnly(activity, {
                    ImgDownloadUtils.saveBitmapToPhotos(activity, bitmap)
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Dismissal happens in the same click, right after the save is handed off.
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        // 取消
        G.setOnClickListener { view ->
            try {
                // This follows the same order as the save button: track first, then drop fast
                // repeats.
                ClickTracker.trackClick(view)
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
