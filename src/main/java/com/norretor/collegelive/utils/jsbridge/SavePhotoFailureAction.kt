/*
 * Reports a failed photo save: shows a toast through the bridge, then answers the page's
 * callbackId with downLoadSuccess set to 2.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

class SavePhotoFailureAction(private val impl: JavaScriptInterfaceImpl, private val callbackId: String) : () -> Unit {
    override fun invoke() {
        try {
            ToastUtils.show(impl, "图片获取失败")
            // If the toast throws, this response is never sent.
            impl.webViewBridge.respond(
                mapOf("downLoadSuccess" to 2),
                callbackId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
