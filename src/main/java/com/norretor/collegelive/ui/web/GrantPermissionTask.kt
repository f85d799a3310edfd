package com.norretor.collegelive.ui.web

import android.webkit.PermissionRequest
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Grants all resources asked for by the WebView permission [request].
 */
private class GrantPermissionTask(
    private val request: PermissionRequest
) : () -> Unit {
    override fun invoke() {
        try {
            // Grants exactly the resources the page asked for; an exception is logged instead of
            // thrown.
            request.grant(request.resources)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
