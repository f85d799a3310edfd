/*
 * Reads a bundled script whole and hands it to a page.
 */
package com.chuanglan.shanyan_sdk

import android.webkit.WebView

/**
 * Helpers of the page side of the JS bridge.
 */
object BridgeUtil {

    /** Runs the script [path] of the app's assets in [webView]'s page. */
    fun loadLocalJs(webView: WebView, path: String) {
        // The whole asset is read as UTF-8 text and the stream is closed by use. A missing asset
        // throws here, so nothing runs in the page.
        val script = webView.context.assets.open(path).bufferedReader().use { it.readText() }
        webView.evaluateJavascript(script, null)
    }
}
