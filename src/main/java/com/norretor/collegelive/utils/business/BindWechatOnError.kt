/*
 * An error callback that ignores the throwable it receives and runs the stored action, logging any
 * exception that action throws.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

class BindWechatOnError(
    private val onError: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            onError()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
