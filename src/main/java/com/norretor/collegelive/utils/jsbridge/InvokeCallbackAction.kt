/*
 * Runs the wrapped callback, logging any Exception it throws instead of passing it to the caller.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
