/*
 * Wraps another callback so that invoking this one runs it and logs any exception it throws
 * instead of passing it on.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger

class RunCallbackAction(private val callback: () -> Unit) : () -> Unit {
    
    private fun runCallback() {
        try {
            callback.invoke()
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke() {
        runCallback()
    }
}
