/*
 * Exposes the SDK version string as a compile-time constant.
 */
package com.chuanglan.shanyan_sdk

object SdkVersion {
    const val version = "4.10.0"
}
