package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.e36
import com.chuanglan.shanyan_sdk.k40
import java.util.concurrent.ConcurrentHashMap

// 启动上报参数：isFirstLaunch(Boolean) + deviceId。
// deviceId 取本地已存的 "ANDROID_ID"。
internal object AppLaunchParamsBuilder : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // Read with default true, so it is true until FirstRunMarker writes false.
            params["isFirstLaunch"] = e36.a("FIRST_RUN", true)
            // Whatever is stored under "ANDROID_ID" is sent unchanged.
            params["deviceId"] = e36.j("ANDROID_ID")
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
