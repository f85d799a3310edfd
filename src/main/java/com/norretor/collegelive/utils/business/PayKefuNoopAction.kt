/*
 * A stateless callback that does nothing, given where a follow-up action is required.
 */
package com.norretor.collegelive.utils.business

/**
 * 空回调
 */
object PayKefuNoopAction : () -> Unit {

    override fun invoke() {
    }
}
