/*
 * Replies to the pending web call named by callbackId with result 2 when invoked; any exception
 * from sending is logged, not thrown.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class Base64ResultTwoAction(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            impl.webViewBridge.respond(mapOf("result" to 2), callbackId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
