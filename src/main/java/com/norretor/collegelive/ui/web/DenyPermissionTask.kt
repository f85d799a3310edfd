/*
 * Wraps a WebView permission request in a function that refuses it when called.
 */
package com.norretor.collegelive.ui.web

import android.webkit.PermissionRequest
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Denies the WebView permission [request].
 */
private class DenyPermissionTask(
    private val request: PermissionRequest
) : () -> Unit {
    override fun invoke() {
        try {
            request.deny()
        } catch (e: Exception) {
            // Any exception from deny() is logged, not rethrown.
            ExceptionLogger.log(e)
        }
    }
}
