/*
 * Wires the click handlers of a phone-binding dialog built on an e81 binding. onCreated attaches
 * four listeners, and each click reaches one handler: log out, request an SMS code, close the
 * dialog, or submit the phone and code through DialogUtil.bindPhone. The SMS request takes its
 * parameters from PhoneParamsBuilder and hands the binding and the countdown Ref to
 * SmsCountdownStarter. Every step runs inside try/catch, so a failure goes to ExceptionLogger.log
 * instead of leaving the click.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.e81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.rt5
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.utils.business.LoginUtils
import kotlin.jvm.internal.Ref

/**
 * 绑定手机号弹窗的 View 点击监听器
 */
class BindPhoneDialogListener(
    private val countDownTimer: Ref.ObjectRef<CountDownTimer?>,
    private val onConfirm: () -> Unit
) : BaseDialog.OnCreateViewListener<e81> {

    /**
     * BaseDialog calls this once the dialog's view exists. Every handler captures the binding and
     * dialog passed in here.
     */
    override fun onCreated(dialogBinding: e81, dialog: Dialog) {
        try {
            bindListeners(dialogBinding, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun bindListeners(dialogBinding: e81, dialog: Dialog) {
        try {
            // Each lambda captures this dialogBinding and dialog, so a handler reads the views of
            // the dialog it is attached to and dismisses that same dialog.
            dialogBinding.L.setOnClickListener { view -> onLoginClick(view) }
            dialogBinding.G.setOnClickListener { view ->
                onSendCodeClick(dialogBinding, view)
            }
            dialogBinding.J.setOnClickListener { view -> onCloseClick(dialog, view) }
            dialogBinding.K.setOnClickListener { view ->
                onConfirmBindClick(dialogBinding, dialog, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onLoginClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            // Every handler calls ClickTracker.trackClick(view) first and returns early when ClickGuard.isFastClick(view) is true, so
            // a click it rejects does nothing.
            if (ClickGuard.isFastClick(view)) return
            LoginUtils.logout(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSendCodeClick(dialogBinding: e81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The trim drops leading and trailing characters at or below ' ', such as spaces, tabs
            // and newlines. For example, ' 123 \n' becomes '123' before it is passed to rt5.l.
            val phone = dialogBinding.H.text.toString().trim { it <= ' ' }
            if (!rt5.l(phone)) {
                ToastUtils.show(this, "请输入正确的手机号")
                return
            }

            // PhoneParamsBuilder receives the binding, not the trimmed phone string. The countdown
            // Ref is only passed along here, and this class never reads or sets the timer itself.
            AutoRequest
                .params(PhoneParamsBuilder(dialogBinding))
                .sendSmsCode(SmsCountdownStarter(dialogBinding, countDownTimer))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onCloseClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            dialog.dismiss()
            // resetIdleTimer runs after dismiss, so it is skipped if dismiss throws, and that
            // exception is logged.
            App.instance.resetIdleTimer()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onConfirmBindClick(
        dialogBinding: e81,
        dialog: Dialog,
        view: View
    ) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The phone is checked again here, separately from the send-code button, so a submit
            // without a sent code still needs text that rt5.l accepts.
            val phone = dialogBinding.H.text.toString().trim { it <= ' ' }
            if (!rt5.l(phone)) {
                ToastUtils.show(this, "请输入正确的手机号")
                return
            }

            val code = dialogBinding.I.text.toString().trim { it <= ' ' }
            // Length is the only rule. '123456' and '12a4b6' both pass, while '12345' or an empty
            // field shows the toast and stops.
            if (TextUtils.isEmpty(code) || code.length != 6) {
                ToastUtils.show(this, "请输入正确的短信验证码")
                return
            }

            // The trimmed phone and code that passed validation are sent here.
            DialogUtil.bindPhone(
                phone,
                code,
                dialog,
                onConfirm
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
