/*
 * Payment failure handler: clears the bridge's isPaying flag and ignores the Throwable, logging
 * any Exception the assignment raises.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger

class OnPayFailureAction(private val impl: JavaScriptInterfaceImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            impl.isPaying = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
