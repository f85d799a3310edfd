/*
 * Drives BaseJavaScriptInterface through a JsBridge on a Robolectric WebView. checkMethod answers
 * the page with a script, and response delivers a native answer to the callback that callHandler
 * registered. JUnit builds a new instance per test, so each test starts with a fresh WebView and
 * an empty bridge.
 */
package com.norretor.jsbridge

import android.os.Looper
import android.webkit.WebView
import com.chuanglan.shanyan_sdk.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page's messages reach the bridge's JavaScript interface, and native answers them. */
@RunWith(RobolectricTestRunner::class)
class BaseJavaScriptInterfaceTest {
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val bridge = JsBridge(webView)
    private val page = object : BaseJavaScriptInterface(bridge, bridge.callbacks) {
        override fun isMethodExist(methodName: String) = if (methodName == "share") 1 else 0
        override fun send(data: String) = data
    }

    @Test
    fun checkMethodAnswersThePageAndResponsesReachTheirCallbackOnce() {
        page.checkMethod("{\"name\":\"share\"}", "JS_CB_7")
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("))
        // The message is embedded in the script as a quoted string, so its own quotes arrive
        // escaped as \".
        assertTrue(js, js.contains("\\\"responseId\\\":\\\"JS_CB_7\\\"") && js.contains("\\\"exist\\\":1"))

        val answers = mutableListOf<String>()
        bridge.callHandler("onPageShow", null) { answers.add(it) }
        // The bridge held no callbacks before, so index 0 is the one callHandler just added.
        val callbackId = bridge.callbacks.keyAt(0)
        page.response("{\"ok\":1}", callbackId)
        // A second answer with the same id is dropped, so the callback runs only once.
        page.response("{\"ok\":2}", callbackId)
        assertEquals(listOf("{\"ok\":1}"), answers)
    }

    @Test
    fun malformedCheckIsNotAnswered() {
        page.checkMethod("not json", "JS_CB_8")
        page.checkMethod("", "JS_CB_9")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
    }
}
