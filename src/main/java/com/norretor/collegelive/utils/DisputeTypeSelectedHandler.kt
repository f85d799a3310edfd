/*
 * A singleton dispute-type callback that ignores every value it receives.
 */
package com.norretor.collegelive.utils

internal object DisputeTypeSelectedHandler : (Int) -> Unit {
    override fun invoke(disputeType: Int) {
        // Intentionally does nothing.
    }
}
