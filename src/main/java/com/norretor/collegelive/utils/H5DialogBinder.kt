package com.norretor.collegelive.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebSettings
import com.chuanglan.shanyan_sdk.bt7
import com.chuanglan.shanyan_sdk.ca1
import com.chuanglan.shanyan_sdk.e52
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.wy1
import com.chuanglan.shanyan_sdk.zf3
import com.norretor.base.BaseDialog
import com.norretor.collegelive.ui.web.JavaScriptInterface
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl

class H5DialogBinder(
    private val fullScreen: Boolean,
    private val activity: Activity,
    private val url: String
) : BaseDialog.OnCreateViewListener {

    override fun onCreateView(o: Any, dialog: Dialog) {
        try {
            bindWebDialog(o as ca1, dialog)
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    /**
     * 关闭按钮点击：记录点击并防抖后关闭。
     */
    private fun dismissFromClick(dialog: Dialog, view: View) {
        try {
            la0.a(view)
            if (wy1.a(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            k40.a(e)
        }
    }

    /**
     * 绑定 H5 弹窗：配置 WebView 并加载页面。
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun bindWebDialog(dialogBinding: ca1, dialog: Dialog) {
        try {
            dialogBinding.Y1(fullScreen)
            val jsBridge = zf3(dialogBinding.J)

            val closeButton = if (fullScreen) dialogBinding.G else dialogBinding.H
            closeButton.setOnClickListener { v -> dismissFromClick(dialog, v) }

            dialogBinding.J.setCornerRadii(
                e52.a(12f),
                e52.a(12f),
                if (fullScreen) 0 else e52.a(12f),
                if (fullScreen) 0 else e52.a(12f)
            )

            dialogBinding.J.webViewClient = H5WebViewClient(jsBridge, activity, dialog)
            dialogBinding.J.webChromeClient = H5ChromeClient()

            bt7.e(activity, dialogBinding.J, false)

            dialogBinding.J.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            dialogBinding.J.loadUrl(url, DialogUtil.urlHeaders())

            dialogBinding.J.settings.mediaPlaybackRequiresUserGesture = false
            dialogBinding.J.addJavascriptInterface(
                JavaScriptInterface(null, activity, AcceptParamsHandler),
                JavaScriptInterface.defaultName()
            )

            dialogBinding.J.addJavascriptInterface(
                JavaScriptInterfaceImpl(
                    jsBridge,
                    H5JsCallback(dialog)
                ),
                "android"
            )

        } catch (e: Exception) {
            k40.a(e)
        }
    }

}
