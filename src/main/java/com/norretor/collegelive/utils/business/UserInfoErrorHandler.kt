/*
 * When a user-info fetch fails, drops the error and calls onDone, so the caller's flow goes on
 * despite the failure.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

// 用户信息获取失败时直接调用 onDone 继续流程（不阻断主流程）。
internal class UserInfoErrorHandler(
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
