package com.chuanglan.shanyan_sdk

import android.os.Build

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
        false
    }

    fun getSDKVersionCode(): Int = Build.VERSION.SDK_INT

    fun brand(): String = Build.BRAND

    fun model(): String = Build.MODEL

    fun releaseVersion(): String = Build.VERSION.RELEASE
}
