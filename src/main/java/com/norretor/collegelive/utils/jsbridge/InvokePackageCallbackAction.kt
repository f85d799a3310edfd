/*
 * Wraps a callback so that invoking it runs the callback and logs, rather than propagates, any
 * exception.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class InvokePackageCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
