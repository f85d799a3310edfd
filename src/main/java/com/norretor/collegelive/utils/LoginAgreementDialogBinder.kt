/*
 * Builds the login agreement dialog's content: a consent sentence with two tappable document
 * links, and two buttons wired to the caller's agree and cancel callbacks. BaseDialog calls
 * onCreated once the content binding exists, and onCreated hands off to setupDialog. Each button
 * handler runs its callback and then dismisses the dialog. Exceptions at every step are logged,
 * not rethrown.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DialogLoginAgreementBottomBinding
import com.norretor.base.BaseDialog
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils

/**
 * 登录协议弹窗绑定器
 * 负责处理LoginAgreement弹窗的业务逻辑
 */
class LoginAgreementDialogBinder(
    private val activity: Activity,
    private val onAgree: () -> Unit,
    private val onCancel: () -> Unit
) : BaseDialog.OnCreateViewListener<DialogLoginAgreementBottomBinding> {
    override fun onCreated(contentBinding: DialogLoginAgreementBottomBinding, dialog: Dialog) {
        try {
            val binding = contentBinding as DialogLoginAgreementBottomBinding
            setupDialog(binding, dialog!!)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setupDialog(dialogBinding: DialogLoginAgreementBottomBinding, dialog: Dialog) {
        try {
            // 设置协议文本
            dialogBinding.agreementContent.text = ""
            // The text was just emptied, so calling setup again rebuilds the sentence instead of
            // appending to it. The order of the appends and span calls fixes the reading order of
            // the sentence.
            dialogBinding.agreementContent.append("我已阅读并同意")
            // Both links get the same colour value and an action built on the hosting activity, so
            // the document opens from that activity.
            SpanUtils.setTextViewClick(
                dialogBinding.agreementContent,
                "《用户服务协议》",
                0xFFFF3A3A.toInt(),
                OpenUserAgreementAction(
                    activity
                )
            )
            dialogBinding.agreementContent.append("和")
            SpanUtils.setTextViewClick(
                dialogBinding.agreementContent,
                "《用户隐私政策》",
                0xFFFF3A3A.toInt(),
                OpenPrivacyProtocolAction(
                    activity
                )
            )

            // 设置按钮点击事件
            dialogBinding.agreementBackground.setOnClickListener { onAgreeClick(onAgree, dialog, it) }
            dialogBinding.agreementConfirm.setOnClickListener { onCancelClick(onCancel, dialog, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The click is tracked before the fast-click check, so even a rejected repeat tap is recorded.
     * The callback runs before dismiss, so it still sees the dialog open.
     */
    private fun onAgreeClick(onAgree: () -> Unit, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return

            onAgree()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same order as the agree path: track, guard, callback, then dismiss.
     */
    private fun onCancelClick(onCancel: () -> Unit, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return

            onCancel()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
