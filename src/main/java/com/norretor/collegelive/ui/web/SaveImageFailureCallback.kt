/*
 * Reports a failed image save by showing a toast, then sending the page saveAppFileSuccess with
 * the share's imgId and downLoadSuccess 2.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.JsEventDispatcher
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.JSShare

class SaveImageFailureCallback(
    private val jsi: JavaScriptInterface,
    val share: JSShare
) : () -> Unit {
    override fun invoke() {
        try {
            ToastUtils.show(jsi, "图片获取失败")
            // With no binding or web view, only the toast appears and the page gets no event.
            jsi.binding?.webview?.let { view ->
                JsEventDispatcher.dispatch(
                    view, "saveAppFileSuccess", mapOf(
                        "fileType" to 1, "fileId" to share.imgId, "downLoadSuccess" to 2
                    )
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
