/*
 * Receives the parameter map and leaves every entry as it is. The try block is empty, so nothing
 * here reaches the logger.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求参数回调，不添加任何参数
 */
val ValidateParams = { params: ConcurrentHashMap<String, Any> ->
    try {
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
