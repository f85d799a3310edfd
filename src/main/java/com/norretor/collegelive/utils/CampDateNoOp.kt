/*
 * A shared function object whose invocation does nothing at all.
 */
package com.norretor.collegelive.utils

internal object CampDateNoOp : () -> Unit {
    fun doNothing() {}
    override fun invoke() {
        doNothing()
    }
}
