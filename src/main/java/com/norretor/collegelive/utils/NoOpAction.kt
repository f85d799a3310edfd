package com.norretor.collegelive.utils

/**
 * 空操作的无参回调
 */
internal object NoOpAction : () -> Unit {

    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
        // do nothing
    }
}
