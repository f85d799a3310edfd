/*
 * Configures and clears WebView state through the process-wide CookieManager and WebStorage, so
 * clearing reaches every WebView in the app; only the third-party cookie flag and the user agent
 * are set per view.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * 网页的 Cookie 与本地存储：网页打开时接收 Cookie，退出登录时清除；离线包版本随 User-Agent 告知网页。
 */
object bt7 {

    fun e(context: Context?, webView: WebView, acceptThirdPartyCookies: Boolean) {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, acceptThirdPartyCookies)
    }

    fun setOfflineVersion(webView: WebView, version: String) {
        val settings = webView.settings
        // Strips any earlier tag before appending, so repeated calls keep just one. For example, a
        // UA ending in " offlineVersion/3" given version "4" ends in " offlineVersion/4", and a
        // null UA yields only the tag.
        val userAgent = settings.userAgentString.orEmpty().replace(Regex(" offlineVersion/\\S*"), "")
        settings.userAgentString = "$userAgent offlineVersion/$version"
    }

    fun b(context: Context) {
        // Passing null skips the completion callback, so the removal may still be running when
        // this returns.
        CookieManager.getInstance().removeAllCookies(null)
    }

    fun c(context: Context) {
        WebStorage.getInstance().deleteAllData()
    }
}
