/*
 * Turns a native event into a JavaScript call on the page loaded in a WebView.
 */
package com.chuanglan.shanyan_sdk

import android.webkit.WebView
import com.google.gson.Gson

/**
 * Sends a native event to the page: calls the page's global function of that name with the data
 * as a JSON object, if the page defines it.
 */
object JsEventDispatcher {

    fun dispatch(webView: WebView, event: String, data: Map<String, Any?>? = null) {
        // With null data the function is called with no arguments; otherwise Gson writes the map
        // as a JSON object, so event e with {"id": 3} runs window.e({"id":3}).
        val args = if (data == null) "" else Gson().toJson(data)
        // The window.$event && guard skips the call when the page has no such function, and the
        // null callback discards the result.
        webView.evaluateJavascript("javascript:window.$event && window.$event($args)", null)
    }
}
