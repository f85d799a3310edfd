/*
 * Reads device facts on each call, with nothing cached: build fields, the Android id, the default
 * locale's language, the screen size class, manufacturer checks and a Harmony probe done by
 * reflection.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import java.util.Locale

/**
 * 设备信息
 */
object DeviceUtils {

    /**
     * 鸿蒙系统: 华为的 BuildEx 报告 os brand 为 harmony
     */
    fun isHarmonyOs(): Boolean = try {
        "harmony" == Class.forName("com.huawei.system.BuildEx").getMethod("getOsBrand").invoke(null)
    } catch (e: Exception) {
        // Any exception counts as not Harmony, for example when the class or the method does not
        // exist.
        false
    }

    fun getSDKVersionCode(): Int = Build.VERSION.SDK_INT

    fun brand(): String = Build.BRAND

    fun model(): String = Build.MODEL

    fun releaseVersion(): String = Build.VERSION.RELEASE

    fun androidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun language(): String = Locale.getDefault().language

    /**
     * 平板：屏幕尺寸为 large 及以上
     */
    fun isPad(): Boolean = Resources.getSystem().configuration.screenLayout and
        /**
         * The infix and binds tighter than >= in Kotlin, so the size bits are masked out first.
         * Large and xlarge pass; small and normal do not.
         */
        Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true)

    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", true)

    fun isOppo(): Boolean = Build.MANUFACTURER.equals("OPPO", true)

    fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", true)
}
