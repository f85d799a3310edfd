package com.norretor.collegelive.ui.main.mine

import java.util.concurrent.ConcurrentHashMap

/**
 * Leaves the params map unchanged.
 */
internal object UnreadParamsFiller : (ConcurrentHashMap<String, Any>) -> Unit {
    // The unread check sends no extra parameters.
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
    }
}
