/*
 * Writes two fixed string entries into a caller-supplied concurrent map, overwriting any earlier
 * values under those keys; any exception is logged rather than thrown.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

object AdParamsBuilder : (ConcurrentHashMap<String, Any>) -> Unit {
    
    private fun putAdParams(params: ConcurrentHashMap<String, Any>) {
        try {
            params["operationType"] = "2"
            params["showPosition"] = "homePage"
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        putAdParams(params)
    }
}
