/*
 * Holds process-wide mutable flags shared between web screens; as an object, every value lasts
 * until it is changed or the process ends.
 */
package com.norretor.collegelive.config

import com.norretor.collegelive.Constants

/**
 * State the web page leaves for the next time its screen shows: a share's result and the
 * page's callback for it (kept by the bridges as Constants.AppState.badgeCount, 0 while no share
 * waits, and pushPayload), a reload or close asked for by a page opened on top, and whether this
 * is the first page of the process.
 */
object GlobalState {
    /**
     * Zero and null map to each other both ways, so a share type of 0 cannot be stored.
     */
    var shareSuccessType: Int?
        get() = Constants.AppState.badgeCount.takeIf { it != 0 }
        set(value) { Constants.AppState.badgeCount = value ?: 0 }
    var shareCallbackId: String? by Constants.AppState::pushPayload
    var needReload = false
    var finishWebPage = false
    var backToMain = false
    var firstEnterH5 = true
    /**
     * Read-only here; each read returns Constants.AppState.isNetworkReady.
     */
    val offlineResEnabled: Boolean
        get() = Constants.AppState.isNetworkReady
}
