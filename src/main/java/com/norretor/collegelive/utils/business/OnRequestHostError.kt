/*
 * A reusable error callback that reruns host configuration for any throwable and logs failures
 * instead of rethrowing.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class OnRequestHostError: (Throwable) -> Unit {
    companion object {
        val instance = OnRequestHostError()
    }
    /**
     * The received throwable itself is ignored.
     */
    override fun invoke(it: Throwable) {
        try {
            CommonUtils.configureHost()
        } catch (e: Exception) { ExceptionLogger.log(e) }
    }
}
