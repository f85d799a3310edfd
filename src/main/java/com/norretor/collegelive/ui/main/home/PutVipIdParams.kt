/*
 * Parameter filler for the free-VIP claim request: RequestReceiveVipAction passes it to
 * AutoRequest, and it writes the given VIP's id into the map under "id".
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ReceiveFreeVip
import java.util.concurrent.ConcurrentHashMap

internal class PutVipIdParams(private val vip: ReceiveFreeVip) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        putVipId(params)
    }

    private fun putVipId(params: ConcurrentHashMap<String, Any>) {
        try {

            // ConcurrentHashMap rejects null values, so a null id is stored as an empty string
            // instead.
            params["id"] = vip.id ?: ""

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
