/*
 * Accepts a loaded config, which may be null, and ignores it, so invoking it has no effect.
 */
package com.norretor.collegelive.ui

import com.norretor.collegelive.data.AppMineConfig

object AppConfigLoadedListener : (AppMineConfig?) -> Unit {
    
    private fun onConfigLoaded(config: AppMineConfig?) {}
    
    override fun invoke(config: AppMineConfig?) {
        onConfigLoaded(config)
    }
}
