package com.norretor.collegelive.utils.jsbridge

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.business.CommonUtils

import kotlin.jvm.internal.Ref

internal class CheckAndRequestImageAction(
    private val params: Map<String, String>,
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            // The read action later rewrites this shared holder's element to the stripped path.
            val ref = Ref.ObjectRef<String?>()
            ref.element = params["localFileUrl"]
            // A null or unmarked URL does nothing, so no reply is sent.
            if (ref.element != null && ref.element!!.contains("h5file://")) {
                CommonUtils.checkPermissionGrantedOnly(
                    impl.webViewBridge.webView.context as? FragmentActivity,
                    ReadFileToBase64Action(ref, impl, callbackId),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
