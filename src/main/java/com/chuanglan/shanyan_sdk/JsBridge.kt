/*
 * Sends messages from native code to a WebView page's JavaScript bridge. Requests built by
 * callHandler are queued until flush runs on the WebView's thread, loads the bridge script and
 * replays the queue in order. After that, each message is serialized with Gson and evaluated at
 * once. Callbacks are stored under generated ids, and respond sends a reply keyed by a given id.
 */
package com.chuanglan.shanyan_sdk

import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.webkit.WebView
import androidx.collection.ArrayMap
import com.norretor.jsbridge.JSRequest
import com.norretor.jsbridge.JSResponse
import com.google.gson.Gson
import org.json.JSONObject

class JsBridge(val webView: WebView) {
    var gson: Gson = Gson()
    val callbacks = ArrayMap<String, (String) -> Unit>()
    // Messages are queued until the bridge script is injected; null afterwards
    var pendingMessages: MutableList<Any>? = mutableListOf()
    /**
     * Prefix of each callback id; it is incremented before use, so the first id starts with 1.
     */
    private var callbackSeq = 0L

    fun flush() {
        // Posting moves the flush onto the WebView's thread, because dispatchMessage only runs
        // commands on the main thread.
        webView.post { flushPending() }
    }

    private fun flushPending() {
        BridgeUtil.loadLocalJs(webView, "WebViewJavascriptBridge.js")
        pendingMessages?.forEach { dispatchMessage(it) }
        // Setting the queue to null after the replay makes enqueue dispatch directly from then on.
        pendingMessages = null
    }

    private fun dispatchResponse(response: JSResponse) {
        dispatchMessage(response)
    }

    fun callHandler(
        handlerName: String, data: Any? = null, callback: ((String) -> Unit)? = null
    ) {
        sendMessage(handlerName, data, callback)
    }

    fun dispatchMessage(message: Any) {
        // Quoting turns the JSON into a JavaScript string literal so it can be passed as the
        // call's argument.
        val messageJson = JSONObject.quote(gson.toJson(message))
        val javascriptCommand = String.format(
            "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);", messageJson
        )
        // Off the main thread the command is not run, so callers must post first, as enqueue and
        // respond do.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                webView.evaluateJavascript(javascriptCommand, null)
            } else {
                webView.loadUrl(javascriptCommand)
            }
        }
    }

    private fun sendMessage(
        handlerName: String, data: Any?, callback: ((String) -> Unit)?
    ) {
        val message = JSRequest()
        if (data != null) {
            message.data = data
        }
        if (callback != null) {
            // For example, the third callback, created at thread time 1200 ms, gets the id
            // JAVA_CB_3_1200.
            val callbackId = String.format(
                "JAVA_CB_%s", (++callbackSeq).toString() + "_" + SystemClock.currentThreadTimeMillis()
            )
            callbacks[callbackId] = callback
            message.callbackId = callbackId
        }
        if (!TextUtils.isEmpty(handlerName)) {
            message.handlerName = handlerName
        }
        enqueue(message)
    }

    private fun enqueue(message: Any) {
        pendingMessages?.add(message)
        // A null queue means the bridge is already flushed, so the message goes out now or is
        // posted to the WebView.
        if (pendingMessages == null) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                dispatchMessage(message)
            } else {
                webView.post { dispatchMessage(message) }
            }
        }
    }

    fun respond(data: Any, callbackId: String) {
        // An empty id sends nothing.
        if (!TextUtils.isEmpty(callbackId)) {
            val message = JSResponse()
            message.responseId = callbackId
            message.responseData = data

            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                dispatchResponse(message)
            } else {
                webView.post { dispatchResponse(message) }
            }
        }
    }
}
