/*
 * Turns any Throwable into a call of the Boolean callback with false, logging exceptions the
 * callback throws.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 收藏失败回调
 */
class CollectFailureCallback(private val callback: (Boolean) -> Unit) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        try {
            callback(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
