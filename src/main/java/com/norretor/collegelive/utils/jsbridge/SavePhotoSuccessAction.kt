/*
 * Reports a saved photo by answering the page's callbackId through impl.webViewBridge with
 * downLoadSuccess set to 1; SavePhotoFailureAction uses 2.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

class SavePhotoSuccessAction(private val impl: JavaScriptInterfaceImpl, private val callbackId: String) : () -> Unit {
    override fun invoke() {
        try {
            impl.webViewBridge.respond(
                mapOf("downLoadSuccess" to 1),
                callbackId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
