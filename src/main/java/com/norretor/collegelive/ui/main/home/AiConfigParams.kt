/*
 * Parameter callback shaped as a function of a ConcurrentHashMap: invoke forwards the map to
 * applyParams, and any exception raised there goes to ExceptionLogger instead of reaching the
 * caller.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal object AiConfigParams : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        applyParams(params)
    }

    private fun applyParams(params: ConcurrentHashMap<String, Any>) {
        try {

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
