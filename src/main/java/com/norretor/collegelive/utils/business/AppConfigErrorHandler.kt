/*
 * Turns a failed app-config request into callback(null), ignoring the Throwable, so a null config
 * signals failure to the shared callback.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.AppMineConfig

class AppConfigErrorHandler(private val callback: (AppMineConfig?) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        try {
            callback(null)
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}
