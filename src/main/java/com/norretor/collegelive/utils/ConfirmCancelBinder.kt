package com.norretor.collegelive.utils

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.qa1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog

/**
 * 确认/取消弹窗的视图绑定。
 */
class ConfirmCancelBinder(
    private val titleText: String,
    private val confirmText: String,
    private val cancelText: String,
    private val confirmClick: () -> Unit,
    private val cancelClick: () -> Unit
) : BaseDialog.OnCreateViewListener<qa1> {

    override fun onCreated(viewBinding: qa1, dialog: Dialog) {
        try {
            bindView(viewBinding as qa1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定对话框视图并设置交互逻辑。
     *
     * 1. 设置标题文本为外部传入的 titleText。
     * 2. 设置确认与取消按钮的显示文本。
     * 3. 确认按钮点击：回调 confirmClick，并关闭对话框。
     * 4. 取消按钮点击：回调 cancelClick，并关闭对话框。
     */
    fun bindView(dialogBinding: qa1, dialog: Dialog) {
        try {
            dialogBinding.J.text = titleText
            dialogBinding.I.text = confirmText
            dialogBinding.H.text = cancelText
            dialogBinding.I.setOnClickListener { view ->
                onConfirmClick(confirmClick, dialog, view)
            }
            dialogBinding.H.setOnClickListener { view ->
                onCancelClick(cancelClick, dialog, view)
            }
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
            // The lambda runs before dismiss, so if it throws, the catch logs the error and the
            // dialog stays open.
            confirmClick()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onCancelClick(cancelClick: () -> Unit, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick((view))
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Same order as confirm: cancelClick runs first, and a throw from it skips dismiss.
            cancelClick()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
