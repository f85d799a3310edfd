/*
 * After a report succeeds, shows the server's message as a toast only when it is non-empty, then
 * dismisses the dialog passed in either way.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

/**
 * 举报成功回调
 */
class ReportCommentSuccess(private val dialog: Dialog) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            if (it.isNotEmpty()) ToastUtils.show(SocialThemeUtils, it, false)
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
