/*
 * Static helpers that Java can call through JvmStatic: they turn second counts into text, check
 * whether the WeChat app is installed, and test whether a context can still be used.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale

object ri7 {

    /**
     * Duration text with units, e.g. 125 seconds with "分" and "秒" gives "2分5秒".
     */
    @JvmStatic
    fun a(seconds: Int, minuteUnit: String, secondUnit: String): String {
        // Integer division, so 59 seconds gives 0 minutes and only the seconds part with its unit
        // comes back. A negative input keeps a negative remainder, so -5 gives -5 followed by the
        // second unit.
        val minutes = seconds / 60
        val rest = seconds % 60
        return if (minutes > 0) "$minutes$minuteUnit$rest$secondUnit" else "$rest$secondUnit"
    }

    /**
     * Player time, e.g. 125 seconds gives "02:05" and 3725 seconds "01:02:05".
     */
    @JvmStatic
    fun b(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language. Hours have no cap, so
            // 360000 seconds gives 100:00:00.
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, rest)
        }
    }

    @JvmStatic
    fun b(seconds: Long): String = b(seconds.toInt())

    /**
     * Whether WeChat is installed; with showTip the user is told when it is not.
     */
    @JvmStatic
    fun c(context: Context, showTip: Boolean): Boolean {
        val installed = WXAPIFactory.createWXAPI(context, null).isWXAppInstalled
        if (!installed && showTip) {
            ToastUtils.show(context, "请先安装微信")
        }
        return installed
    }

    /**
     * Whether the context can still show or start something: an activity that is finishing or
     * destroyed cannot.
     */
    @JvmStatic
    fun d(context: Context): Boolean {
        // Any context that is not an Activity, such as the application context, counts as usable.
        return context !is Activity || !(context.isFinishing || context.isDestroyed)
    }
}
