/*
 * An action whose invoke body is empty, so invoking it changes nothing.
 */
package com.norretor.collegelive.utils

internal object PrivacyProtocolSecondAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
