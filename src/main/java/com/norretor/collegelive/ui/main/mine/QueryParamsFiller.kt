/*
 * Puts operationType "4" and the stored showPosition into a request parameter map, replacing any
 * earlier values under those keys. Any exception is logged.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal class QueryParamsFiller(private val showPosition: String) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["operationType"] = "4"
            params["showPosition"] = showPosition
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
