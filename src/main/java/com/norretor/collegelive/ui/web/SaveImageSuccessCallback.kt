/*
 * Sends the page saveAppFileSuccess for the share's imgId with downLoadSuccess 1, unlike the
 * failure report's 2. fileType 1 is the same in both.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.JsEventDispatcher
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.JSShare

class SaveImageSuccessCallback(
    private val jsi: JavaScriptInterface,
    val share: JSShare
) : () -> Unit {
    override fun invoke() {
        try {
            // Nothing is sent if the binding or web view is null.
            jsi.binding?.webview?.let { view ->
                JsEventDispatcher.dispatch(
                    view, "saveAppFileSuccess", mapOf(
                        "fileType" to 1, "fileId" to share.imgId, "downLoadSuccess" to 1
                    )
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
