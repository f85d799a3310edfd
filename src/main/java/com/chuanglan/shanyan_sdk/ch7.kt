/*
 * Returns the platform's default WebView user agent without creating a WebView; @JvmStatic lets
 * Java call it as ch7.a(context).
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.webkit.WebSettings

/**
 * The device's web user agent, sent as "ua" with launch activation and login so the backend can
 * match the install to the ad that brought it.
 */
object ch7 {
    @JvmStatic
    fun a(context: Context?): String = WebSettings.getDefaultUserAgent(context)
}
