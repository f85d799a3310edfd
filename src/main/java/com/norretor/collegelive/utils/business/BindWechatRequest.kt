/*
 * Adds the mobile number and two stored device identifiers to a map of WeChat binding fields, then
 * sends the map through AutoRequest.bindWechat, with the caller's actions wrapped in
 * BindWechatOnSuccess and BindWechatOnError.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.data.User
import java.util.concurrent.ConcurrentHashMap

class BindWechatRequest(
    private val mobile: String,
    private val onSuccess: (User) -> Unit,
    private val onError: () -> Unit
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(wechatInfoMap: ConcurrentHashMap<String, Any>) {
        try {
            // 添加手机号（如果有）
            if (mobile.isNotEmpty()) {
                wechatInfoMap["mobile"] = mobile
            }
            // 添加设备信息
            wechatInfoMap["deviceId"] = SpStore.getString("ANDROID_ID")
            wechatInfoMap["oaid"] = SpStore.getString("OAID")
            // 发起网络请求
            AutoRequest.params { putAll(wechatInfoMap) }.bindWechat(
                BindWechatOnSuccess(onSuccess),
                BindWechatOnError(onError)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
