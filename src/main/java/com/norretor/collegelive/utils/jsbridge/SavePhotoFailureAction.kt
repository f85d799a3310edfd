package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.r37

class SavePhotoFailureAction(private val impl: JavaScriptInterfaceImpl, private val callbackId: String) : () -> Unit {
    override fun invoke() {
        try {
            // The failure message is shown first, then the page receives downLoadSuccess 2 under
            // the same callbackId.
            r37.a.o(impl, "图片获取失败")
            impl.webViewBridge.callJavaScript(
                mapOf("downLoadSuccess" to 2),
                callbackId
            )
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
