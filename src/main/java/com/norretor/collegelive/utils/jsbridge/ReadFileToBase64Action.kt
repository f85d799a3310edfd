/*
 * Reads the file named in the shared holder and replies to callbackId with its bytes as base64
 * without line breaks; any failure is swallowed, so the page gets no reply.
 */
package com.norretor.collegelive.utils.jsbridge

import android.util.Base64

import java.io.FileInputStream

import kotlin.jvm.internal.Ref

internal class ReadFileToBase64Action(
    private val ref: Ref.ObjectRef<String?>,
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        var inputStream: FileInputStream? = null
        try {
            ref.element = ref.element?.replace("h5file://", "")
            inputStream = FileInputStream(ref.element!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            impl.webViewBridge.respond(
                mapOf("base64String" to encoded),
                callbackId
            )
        } catch (_: Exception) {
        } finally {
            try {
                inputStream?.close()
            } catch (_: Exception) {
            }
        }
    }
}
