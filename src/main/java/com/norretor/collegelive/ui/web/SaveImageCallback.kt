/*
 * When invoked, queues a SaveImageFailureCallback built from the same bridge and share onto the
 * main thread through ScopeUtils.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.JSShare
import com.norretor.collegelive.utils.ScopeUtils

class SaveImageCallback(
    private val jsi: JavaScriptInterface,
    val share: JSShare
) : () -> Unit {
    override fun invoke() {
        saveImageOnScope()
    }

    // Hands the failure report over to ScopeUtils with the default delay
    private fun saveImageOnScope() {
        try {
            ScopeUtils.doInMainThread(
                action = SaveImageFailureCallback(jsi, share)
            )
        } catch (e: Exception) {
            // This catches only errors raised while scheduling, since the queued callback handles
            // its own.
            ExceptionLogger.log(e)
        }
    }
}
