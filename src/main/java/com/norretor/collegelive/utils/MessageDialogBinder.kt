/*
 * Binds a message dialog whose J text is hidden when message is empty. G only dismisses the
 * dialog, while H runs confirmClick and then dismisses it. onCreated hands the binding to
 * bindView, and both click handlers track the click, drop fast repeat clicks and log exceptions
 * instead of throwing.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.yb1
import com.norretor.base.BaseDialog

/**
 * 通用对话框
 */
class MessageDialogBinder(
    private val message: String,
    private val title: String,
    private val cancelText: String,
    private val confirmText: String,
    private val confirmClick: () -> Unit
) : BaseDialog.OnCreateViewListener<yb1> {

    override fun onCreated(viewBinding: yb1, dialog: Dialog) {
        try {
            bindView(viewBinding as yb1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定弹窗内容、按钮及交互回调。
     *
     * 1. 显示提示信息文本（message），如果 message 为空则隐藏。
     * 2. 设置弹窗标题、取消按钮文本、确认按钮文本。
     * 3. 取消按钮点击：关闭弹窗（不执行额外回调）。
     * 4. 确认按钮点击：执行外部传入的确认回调，并关闭弹窗。
     */
    fun bindView(dialogBinding: yb1, dialog: Dialog) {
        try {
            // Only an empty string hides J; a message made only of spaces still counts as
            // non-empty and is shown.
            dialogBinding.J.visibility = if(message.isEmpty()) View.GONE else View.VISIBLE
            dialogBinding.J.text = message
            dialogBinding.I.text = title
            dialogBinding.G.text = cancelText
            dialogBinding.H.text = confirmText
            // 取消按钮点击
            dialogBinding.G.setOnClickListener { view ->
                onCloseClick(dialog, view)
            }
            // 确认按钮点击
            dialogBinding.H.setOnClickListener { view ->
                onConfirmClick(confirmClick, dialog, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onCloseClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            // Returning early here skips the dismiss, although the click was already tracked
            // above.
            if (ClickGuard.isFastClick(view)) {
                return
            }
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onConfirmClick(confirmClick: () -> Unit, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Because confirmClick runs before dismiss, an exception from it is logged and the
            // dialog stays showing.
            confirmClick()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
