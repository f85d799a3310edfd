/*
 * Page client for the H5 dialog. It keeps the dialog hidden until a page finishes loading, then
 * flushes the shared JsBridge and shows the dialog. Certificate errors keep the platform's default
 * handling.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.JsBridge

class H5WebViewClient(
    private val jsBridge: JsBridge,
    private val activity: Activity,
    private val dialog: Dialog
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        try {
            super.onPageFinished(view, url)
            // Runs on every finished page, including later navigations inside the same view, so
            // the bridge is flushed each time.
            jsBridge.flush()
            // Skips show whenever ImageLoader.isDestroyed returns true for the activity; the catch
            // below also logs a show that fails.
            if (!ImageLoader.isDestroyed(activity)) {
                dialog.show()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        try {
            // The default implementation cancels the load on certificate errors.
            super.onReceivedSslError(view, handler, error)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
