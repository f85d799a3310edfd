package com.chuanglan.shanyan_sdk

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * 网页的 Cookie 与本地存储：网页打开时接收 Cookie，退出登录时清除。
 */
object bt7 {

    fun e(context: Context, webView: WebView, acceptThirdPartyCookies: Boolean) {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, acceptThirdPartyCookies)
    }

    fun b(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
    }

    fun c(context: Context) {
        WebStorage.getInstance().deleteAllData()
    }
}
