/*
 * Handles a successful WeChat binding: it shows a toast, dismisses the dialog and then runs
 * onSuccess. The User value is not read.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.User

/**
 * 微信绑定结果回调
 */
internal class WechatBindCallback(
    private val listener: WechatBindDialogListener,
    private val dialog: Dialog,
    private val onSuccess: () -> Unit
) : (User) -> Unit {

    override fun invoke(data: User) {
        try {
            ToastUtils.show(listener, "微信绑定成功")
            // Dismiss comes before onSuccess, so onSuccess runs with the dialog already closed and
            // is skipped if dismiss throws.
            dialog.dismiss()
            onSuccess.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
