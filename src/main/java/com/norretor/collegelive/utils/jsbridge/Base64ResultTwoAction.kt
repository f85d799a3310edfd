package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.k40

internal class Base64ResultTwoAction(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            impl.webViewBridge.respond(mapOf("result" to 2), callbackId)
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
