/*
 * Function object that dismisses the given dialog, logging any exception thrown by the dismissal.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger

// 对话框关闭动作
internal class ReportCommentDismissAction(
    private val dialog: Dialog,
) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; every call only dismisses the dialog.
     */
    override fun invoke(it: Throwable) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
