/*
 * On invoke, hands a new SavePhotoFailureAction for the same bridge and callbackId to
 * ScopeUtils.doInMainThread; an Exception while handing it over is logged.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ScopeUtils

class SavePhotoDownloadAction(private val impl: JavaScriptInterfaceImpl, private val callbackId: String) : () -> Unit {
    override fun invoke() {
        try {
            ScopeUtils.doInMainThread(action = SavePhotoFailureAction(impl, callbackId))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
