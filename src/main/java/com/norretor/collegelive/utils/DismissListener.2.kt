/*
 * Clears the global in-group-chat flag when a dialog is dismissed, logging any exception instead
 * of throwing it.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import com.norretor.collegelive.GlobalConfig

/**
 * 弹窗关闭监听
 */
class DismissListener : BaseDialog.DismissListener {
    override fun onDismiss() {
        try {
            GlobalConfig.AppState.inGroupChat = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
