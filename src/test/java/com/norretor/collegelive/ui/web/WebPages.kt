/*
 * Helpers shared by the web page tests. openWeb opens a page as the app's startWebView does from
 * any host activity, then builds the WebViewActivity it started. The extension functions reach the
 * page's WebView shadow and its two JavaScript interfaces, and read the last script sent back to
 * the page.
 */
package com.norretor.collegelive.ui.web

import android.app.Activity
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.expandfun.NavKt.startWebView
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the web page tests share: the tool page as NavKt.startWebView opens it (an "open H5" tap anywhere in the app). */
const val TOOL_PAGE = "https://h5.example.com/tool/home"

/**
 * Builds a throwaway host because startWebView is an Activity extension and needs a context to
 * start from.
 */
fun openWeb(url: String = TOOL_PAGE): WebViewActivity {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The title travels in the bundle under TITLE_KEY and shows above the page.
    host.startWebView(url, bundleOf(WebViewActivity.TITLE_KEY to "学习工具"))
    return Robolectric.buildActivity(WebViewActivity::class.java, Jobs.started(host)).setup().get()
        .also { Jobs.settle() }
}

/**
 * The shadow, not the WebView, since only the shadow keeps the loaded URL, headers, interfaces and
 * evaluated scripts.
 */
fun WebViewActivity.web() = shadowOf(findViewById<WebView>(R.id.webview))
/**
 * "control" takes messages with a K command and a V payload.
 */
fun WebViewActivity.control() = web().getJavascriptInterface("control") as JavaScriptInterface
/**
 * "android" takes one method per command, each with a JSON argument and a callback name.
 */
fun WebViewActivity.android() = web().getJavascriptInterface("android") as JavaScriptInterfaceImpl

/** What the native side last sent back to the page through the bridge. */
fun WebViewActivity.reply(): String { Jobs.settle(); return web().lastEvaluatedJavascript ?: "" }
