/*
 * Puts the current user's token into a request parameter map under "token", replacing any earlier
 * value. ConcurrentHashMap throws on a null value, and that exception would be logged.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import java.util.concurrent.ConcurrentHashMap

internal object TokenParamsAdder : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["token"] = App.instance.user.token
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
