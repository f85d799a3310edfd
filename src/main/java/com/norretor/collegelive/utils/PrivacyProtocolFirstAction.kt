/*
 * An action whose invoke is empty, so calling it has no effect.
 */
package com.norretor.collegelive.utils

internal object PrivacyProtocolFirstAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
