/*
 * Does nothing when invoked; fills any slot that needs a () -> Unit.
 */
package com.norretor.collegelive.utils.jsbridge

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
