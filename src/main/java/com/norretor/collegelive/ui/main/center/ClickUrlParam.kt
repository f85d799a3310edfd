/*
 * Stores the URL given at construction into a caller's parameter map under "clickUrl", logging any
 * exception instead of throwing it.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class ClickUrlParam(
    private val url: String
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(param: ConcurrentHashMap<String, Any>) {
        try {
            param.put("clickUrl", url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
