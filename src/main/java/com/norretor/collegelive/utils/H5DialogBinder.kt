/*
 * Sets up the H5 dialog once BaseDialog reports its view created. It picks and wires the close
 * button, rounds J's corners, installs the page and chrome clients, loads the url with
 * DialogUtil's headers and registers two JavaScript interfaces. The binder never calls show:
 * H5WebViewClient shows the dialog when the page finishes, and H5JsCallback dismisses it when the
 * page reports completion. Every step runs in one try block, so a failure part-way leaves the
 * later steps undone and is only logged.
 */
package com.norretor.collegelive.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebSettings
import com.chuanglan.shanyan_sdk.bt7
import com.chuanglan.shanyan_sdk.ca1
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.JsBridge
import com.norretor.base.BaseDialog
import com.norretor.collegelive.ui.web.JavaScriptInterface
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl

class H5DialogBinder(
    private val fullScreen: Boolean,
    private val activity: Activity,
    private val url: String
) : BaseDialog.OnCreateViewListener<ca1> {

    override fun onCreated(o: ca1, dialog: Dialog) {
        try {
            bindWebDialog(o as ca1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 关闭按钮点击：记录点击并防抖后关闭。
     */
    private fun dismissFromClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            // A tap that ClickGuard judges too fast is still tracked, but it returns here and the
            // dialog stays open.
            if (ClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定 H5 弹窗：配置 WebView 并加载页面。
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun bindWebDialog(dialogBinding: ca1, dialog: Dialog) {
        try {
            dialogBinding.Y1(fullScreen)
            // This one JsBridge goes both to the page client, which flushes it when loading ends,
            // and to JavaScriptInterfaceImpl, so the two share a single bridge.
            val jsBridge = JsBridge(dialogBinding.J)

            // Full-screen and windowed layouts use different close buttons, so only the one that
            // matches fullScreen gets the click handler.
            val closeButton = if (fullScreen) dialogBinding.G else dialogBinding.H
            closeButton.setOnClickListener { v -> dismissFromClick(dialog, v) }

            // In full-screen mode the first two radii are 12dp and the last two are 0; the
            // windowed mode uses 12dp for all four.
            dialogBinding.J.setCornerRadii(
                DisplayUtils.dpToPx(12f),
                DisplayUtils.dpToPx(12f),
                if (fullScreen) 0 else DisplayUtils.dpToPx(12f),
                if (fullScreen) 0 else DisplayUtils.dpToPx(12f)
            )

            dialogBinding.J.webViewClient = H5WebViewClient(jsBridge, activity, dialog)
            dialogBinding.J.webChromeClient = H5ChromeClient()

            bt7.e(activity, dialogBinding.J, false)

            dialogBinding.J.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            dialogBinding.J.loadUrl(url, DialogUtil.getHeaders())

            dialogBinding.J.settings.mediaPlaybackRequiresUserGesture = false
            dialogBinding.J.addJavascriptInterface(
                JavaScriptInterface(null, activity, AcceptParamsHandler),
                JavaScriptInterface.interfaceName()
            )

            dialogBinding.J.addJavascriptInterface(
                JavaScriptInterfaceImpl(
                    jsBridge,
                    H5JsCallback(dialog)
                ),
                "android"
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
