/*
 * Sets up a g81-bound dialog that shows a given text with a cancel action and a WeChat-binding
 * action. onCreated fills in the text and attaches both listeners. A binding click calls
 * CommonUtils.bindWechat with a WechatBindCallback that carries this listener, the dialog and
 * onSuccess, so closing the dialog and running onSuccess on success happen in that callback, not
 * here. Each step catches its own exceptions and logs them.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.g81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.business.CommonUtils

/**
 * 微信绑定弹窗的 View 点击监听器，处理取消和微信绑定逻辑
 */
class WechatBindDialogListener(
    private val text: String,
    private val activity: Activity,
    private val onSuccess: () -> Unit
) : BaseDialog.OnCreateViewListener<g81> {

    override fun onCreated(dialogBinding: g81, dialog: Dialog) {
        try {
            setupViews(dialogBinding, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The text is set before the listeners are attached. If setting it throws, no listener is
     * attached and the exception is logged.
     */
    private fun setupViews(dialogBinding: g81, dialog: Dialog) {
        try {
            dialogBinding.I.text = text
            dialogBinding.G.setOnClickListener { view -> onCancelClick(dialog, view) }
            dialogBinding.H.setOnClickListener { view ->
                onWechatBindClick(activity, dialog, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            // A click that ClickGuard.isFastClick flags is tracked but leaves the dialog open.
            if (ClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onWechatBindClick(activity: Activity, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // This handler does not dismiss the dialog. WechatBindCallback does that when
            // bindWechat reports success, so the dialog stays open while binding is in progress.
            CommonUtils.bindWechat(activity, success = WechatBindCallback(this, dialog, onSuccess))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
