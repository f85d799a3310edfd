package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Reloads the page with `reloadWithType("1")` when offline mode is in use.
 */
private class OfflineReloadTask(
    private val webActivity: WebViewActivity
) : () -> Unit {
    override fun invoke() {
        try {
            // Outside offline mode this task does nothing.
            if (webActivity.useOfflineMode) {
                webActivity.reloadWithType("1")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
