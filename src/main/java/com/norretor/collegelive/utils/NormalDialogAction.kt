/*
 * An action that does nothing when invoked, for parameters expecting () -> Unit.
 */
package com.norretor.collegelive.utils

internal object NormalDialogAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
