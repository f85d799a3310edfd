/*
 * Fills in the privacy consent dialog once its binding is created. It builds the notice text with
 * a clickable agreement link and wires views G and H to cancel and confirm handlers. Each handler
 * records the click, ignores rapid repeats, runs the caller's callback and then dismisses the
 * dialog. Confirming also saves the consent flags and runs the Android ID, OAID, UMeng and app
 * initialisation calls.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.mb1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.umeng.commonsdk.UMConfigure

class PrivacyProtocolConfirmListener(
    private val activity: Activity,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
)     : BaseDialog.OnCreateViewListener<mb1>
{
    override fun onCreated(_binding: mb1, dialog: Dialog) { try {
        val binding = _binding as mb1

        // 设置同意按钮可用
        binding.H.isEnabled = true

        // 设置提示文本
        binding.I.append("我们将充分尊重并保护你的隐私，关于我们需收集、处理的必要信息可查看")
        // This call sits between the two appends, so the link lands mid-sentence; tapping the link
        // runs PrivacyUserAgreementAction.
        SpanUtils.setTextViewClick(
            binding.I,
            "《用户隐私协议》",
            -0xefff,
            PrivacyUserAgreementAction(activity)
        )
        binding.I.append("若您不同意隐私政策，我们将无法正常提供基本功能。")

        // 设置取消按钮事件
        binding.G.setOnClickListener { view ->
            onCancelClick(cancel, dialog, view)
        }

        // 设置同意按钮事件
        binding.H.setOnClickListener { view ->
            onConfirmClick(activity, confirm, dialog, view)
        }
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }

    companion object {
        private fun onCancelClick(
            cancel: () -> Unit,
            dialog: Dialog,
            view: View?
        ) { try {
            ClickTracker.trackClick(view)
            // Tracking happens before the guard, so suppressed rapid taps are still recorded, but
            // cancel runs only for taps that pass.
            if (ClickGuard.isFastClick(view)) return
            cancel()
            dialog.dismiss()
        } catch (ignored: Exception) {
            ExceptionLogger.log(ignored)
        }
        }

        private fun onConfirmClick(
            activity: Activity,
            confirm: () -> Unit,
            dialog: Dialog,
            view: View?
        ) { try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The flags are stored first, so they persist even if a later init step throws; the
            // catch then skips confirm and dismiss, and the dialog stays open.
            SpStore.putBoolean("DEFAULT_PRIVACY_AGREED", true)
            SpStore.putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
            SpStore.putBoolean("PRIVACY_SHOW", false)

            CommonUtils.initAndroidId()
            CommonUtils.fetchOaid(activity)
            // Reports the grant to UMeng with the application context.
            UMConfigure.submitPolicyGrantResult(activity.getApplicationContext(), true)
            App.app.initNeedPrivacyAgreed()
            App.app.clearAppDataIfNeeded()
            App.app.initOneLogin()

            // The caller's confirm runs only after all initialisation finishes, and the dialog
            // closes after that.
            confirm()
            dialog.dismiss()
        } catch (ignored: Exception) {
            ExceptionLogger.log(ignored)
        }
        }
    }
}
