/*
 * Stores the toolUrl entry of toolUrls as a string under PAYING_TOOL_HOME in the default MMKV,
 * then starts impl.pay with the order and -1.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OrderPay
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

class StoreToolUrlAndPay(private val toolUrls: ConcurrentHashMap<String, Any>, private val impl: JavaScriptInterfaceImpl) : (OrderPay) -> Unit {
    override fun invoke(data: OrderPay) {
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.putString(
                "PAYING_TOOL_HOME",
                toolUrls["toolUrl"]?.toString()
            )
            // Skipped if the MMKV write throws.
            impl.pay(data, -1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
