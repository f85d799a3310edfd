package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Runs [callback] and logs any exception it throws.
 *
 * @see CheckPermissionNext
 */
private class CallbackRunner(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            // Exceptions thrown by the callback are logged, not passed to the caller.
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
