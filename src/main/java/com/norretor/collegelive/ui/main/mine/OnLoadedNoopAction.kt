/*
 * Does nothing when invoked, and fits any spot that needs a no-argument callback.
 */
package com.norretor.collegelive.ui.main.mine

internal object OnLoadedNoopAction : () -> Unit {
    override fun invoke() {
    }
}
