/*
 * Reads build constants or system values on each call. The two HarmonyOS functions reach hidden
 * classes by reflection and turn any failure into false or an empty string, so they never throw.
 */
package com.chuanglan.shanyan_sdk

import android.os.Build
import java.util.Locale

/**
 * Facts about the device and its system for event reports.
 */
object DeviceInfo {

    fun model(): String = Build.MODEL

    fun language(): String = Locale.getDefault().language

    /** "emulator" on an emulator, else "device". */
    fun env(): String {
        // Any one of four build signs marks an emulator; for example, a PRODUCT such as
        // "sdk_gphone_x86" contains "sdk".
        val emulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" ||
            Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")
        return if (emulator) "emulator" else "device"
    }

    /** True on Huawei's HarmonyOS, whose BuildEx names its OS brand "harmony". */
    fun isHarmonyOs(): Boolean {
        return try {
            // invoke ignores its receiver for a static method. A missing class or method lands in
            // the catch.
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    fun harmonyVersion(): String {
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            // A null property value becomes "" through orEmpty.
            properties.getMethod("get", String::class.java).invoke(properties, "hw_sc.build.platform.version")?.toString().orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    fun androidVersion(): String = Build.VERSION.RELEASE
}
