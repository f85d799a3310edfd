/*
 * Error callback that sets impl.isPaying back to false and ignores the Throwable it receives.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class ResetPayingFlagOnErrorB(
    private val impl: JavaScriptInterfaceImpl,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            impl.isPaying = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
