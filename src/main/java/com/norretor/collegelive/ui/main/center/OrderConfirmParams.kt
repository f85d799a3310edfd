/*
 * Starts as a map holding one entry. If that first put fails, the failure is logged and the map
 * stays empty.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 订单确认页的请求参数，type 固定为 2
 */
class OrderConfirmParams : ConcurrentHashMap<String, Any>() {
    init {
        try {
            put("type", 2)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
