/*
 * Applies a fetched AppMineConfig by copying its switches and values into Constants.AppState and
 * SpStore, caching the whole object as JSON in MMKV and handling a privacy-policy version bump. It
 * then passes the config to the callback. AppConfigErrorHandler gives the same callback null on
 * failure.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.AppMineConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class AppConfigApplier(private val callback: (AppMineConfig?) -> Unit) :
    (AppMineConfig) -> Unit {
    override fun invoke(data: AppMineConfig) {
        try {
            Constants.AppState.playSpeed = data.circleTopicVip?:"0"
            Constants.AppState.pendingCourseName = data.settingUrl?:""
            MMKV.defaultMMKV().encode("APP_CONFIG_DATA", Gson().toJson(data))
            data.statistics?.let {
                val isOn = it.switch == true
                SpStore.putBoolean("TRACK_EVENT_SWITCH", isOn)
                // A missing or null switch counts as off, so tracking is marked closed.
                Constants.AppState.isTrackEventClosed = !isOn
            }
            data.sls?.let {
                Constants.AppState.isSlsEnabled = it.switch == true
                SpStore.putBoolean("SLS_SWITCH", it.switch == true)
                SpStore.putString("SLS_ACCESS_KEY",it.accessKey)
                SpStore.putString("SLS_SECRET_KEY",it.secretKey)
            }

            Constants.AppState.isLocalTokenUsed = data.useLocalToken
            SpStore.putBoolean("USE_LOCAL_TOKEN", data.useLocalToken)
            data.dns?.let {
                Constants.AppState.isDnsSwitchOn = it.switch == true
                SpStore.putBoolean("DNS_SWITCH", it.switch == true)
            }
            // Puts the device in a bucket from 1 to 100 using the masked ANDROID_ID hash. For
            // example, a masked hash of 1234 gives 35, so the flag is true when the configured
            // percent is 35 or more.
            Constants.AppState.isNetworkReady = (SpStore.getString("ANDROID_ID").hashCode() and Integer.MAX_VALUE) % 100 + 1 <= data.h5OfflineResPercentConfigV2
            data.privacyPolicy?.let { privacyPolicy ->
                val oldPrivacyVersion = SpStore.getInt("PRIVACY_VERSION")
                val newPrivacyVersion = privacyPolicy.version
                // Only a higher version acts. A stored 0 means no earlier version: 0→3 only
                // records 3, while 2→3 also stores the content and sets PRIVACY_SHOW.
                if (newPrivacyVersion > oldPrivacyVersion) {
                    SpStore.putInt("PRIVACY_VERSION", newPrivacyVersion)
                    // 不是首次登录 重新弹出隐私政策
                    if (oldPrivacyVersion != 0) {
                        SpStore.putString("PRIVACY_CONTENT", privacyPolicy.content)
                        SpStore.putBoolean("PRIVACY_SHOW", true)
                    }
                }
                // Both branches invoke the callback; an exception earlier in invoke skips it and
                // is only logged.
                callback(data)
            } ?: run {
                callback(data)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
