package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

// 刷新用户资料时的请求参数：不附加任何参数。
internal object UserProfileParamsBuilder : (ConcurrentHashMap<String, Any>) -> Unit {
    /**
     * Leaves the map untouched, so the request carries only whatever entries the caller put in
     * before this runs.
     */
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // 无需额外参数
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
