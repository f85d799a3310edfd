/*
 * A no-argument callback whose invocation does nothing at all.
 */
package com.norretor.collegelive.utils.business

object BindWechatNoOp : () -> Unit {
    private fun doNothing() {
        // 空操作
    }

    override fun invoke() {
        doNothing()
    }
}
