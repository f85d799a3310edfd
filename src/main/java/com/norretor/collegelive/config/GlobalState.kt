package com.norretor.collegelive.config

import com.norretor.collegelive.Constants

/**
 * State the web page leaves for the next time its screen shows: a share's result and the
 * page's callback for it, a reload or close asked for by a page opened on top, and whether this
 * is the first page of the process.
 */
object GlobalState {
    var shareSuccessType: Int? = null
    var shareCallbackId: String? = null
    var needReload = false
    var finishWebPage = false
    var backToMain = false
    var firstEnterH5 = true
    val offlineResEnabled: Boolean
        get() = Constants.AppState.isNetworkReady
}
