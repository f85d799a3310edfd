package com.norretor.collegelive.ui.web

import java.util.concurrent.ConcurrentHashMap

/**
 * Parameter builder for the diamond dialog; adds no parameters.
 */
private object DiamondDialogParams : (ConcurrentHashMap<String, Any>) -> Unit {
    /**
     * Leaves the map unchanged, so the dialog receives no extra parameters.
     */
    override fun invoke(params: ConcurrentHashMap<String, Any>) {}
}
