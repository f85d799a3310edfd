/*
 * Adapts a no-argument callback into a handler that takes a result string, ignoring the string and
 * logging any exception the callback throws.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 锁定音频锁定回调
 * @property callback 返回结果后执行的回调
 */
internal class AudioLockCallback(private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(result: String) {
        try {
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
