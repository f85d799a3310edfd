/*
 * Delegates to DeviceUtils.isHarmonyOs, so only a HarmonyOS device answers true.
 */
package com.chuanglan.shanyan_sdk

/**
 * Which platform the event reports name: HarmonyOS counts as the third platform.
 */
object PlatformUtils {

    fun isThirdPlatform(): Boolean = DeviceUtils.isHarmonyOs()
}
