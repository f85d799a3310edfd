/*
 * Handles an OrderPay by saving the page's toolUrl under a fixed MMKV key and then starting
 * payment through the bridge.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OrderPay
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

class GoPayCallback(
    private val values: ConcurrentHashMap<String, Any>,
    private val jsi: JavaScriptInterface,
) : (OrderPay) -> Unit {
    override fun invoke(data: OrderPay) {
        try {
            // This write comes before pay, so the key is set when payment starts; a missing
            // toolUrl stores null.
            MMKV.defaultMMKV().putString(
                "PAYING_TOOL_HOME", values["toolUrl"]?.toString()
            )
            jsi.pay(data, -1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
