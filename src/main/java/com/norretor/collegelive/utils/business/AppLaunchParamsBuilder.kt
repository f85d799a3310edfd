/*
 * Writes a first-launch flag and a locally stored device id into the launch report's parameter
 * map, and logs any failure instead of throwing it.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

// 启动上报参数：isFirstLaunch(Boolean) + deviceId。
// deviceId 取本地已存的 "ANDROID_ID"。
internal object AppLaunchParamsBuilder : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // When FIRST_RUN is unset this defaults to true, so reports say true until
            // FirstRunMarker writes false.
            params["isFirstLaunch"] = SpStore.getBoolean("FIRST_RUN", true)
            params["deviceId"] = SpStore.getString("ANDROID_ID")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
