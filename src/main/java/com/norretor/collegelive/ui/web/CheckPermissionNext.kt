package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Next step in the permission chain. When [index] is the last permission, [onGranted]
 * is called; otherwise [client] checks the permission after it.
 */
private class CheckPermissionNext(
    private val index: Int,
    private val permissions: List<String>,
    private val onGranted: () -> Unit,
    private val client: WebViewActivity.MyWebChromeClient,
    private val onDenied: () -> Unit
) : () -> Unit {
    /**
     * Any exception from the chain is logged and swallowed, so neither callback runs after a
     * failure.
     */
    override fun invoke() {
        try {
            // With an empty list this test never holds, so onGranted is not reached from here.
            // Each step only advances by one index.
            if (index == permissions.size - 1) {
                onGranted()
            } else {
                client.checkPermission(permissions, index + 1, onGranted, onDenied)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
