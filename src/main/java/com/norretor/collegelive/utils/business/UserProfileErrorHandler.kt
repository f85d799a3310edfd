/*
 * When a profile fetch fails, drops the error and calls onDone, leaving the stored user unchanged
 * and unsaved.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

// 用户资料获取失败时直接调用 onDone。
internal class UserProfileErrorHandler(
    private val onDone: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            onDone()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
