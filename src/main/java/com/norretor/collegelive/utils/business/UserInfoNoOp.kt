/*
 * An empty no-argument callback; calling it has no effect.
 */
package com.norretor.collegelive.utils.business

// 获取用户信息时使用的空回调。
internal object UserInfoNoOp : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
