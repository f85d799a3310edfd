/*
 * Reports a declined policy grant to the analytics SDK unless PRIVACY_SHOW is stored as set, then
 * runs the callback. The callback sits outside the try, so it still runs when reading the flag or
 * reporting fails.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.umeng.commonsdk.UMConfigure

class SubmitPolicyAction(private val activity: SplashActivity, private val callback: () -> Unit) : () -> Unit {
    
    private fun submitPolicyAndContinue() {
        try {
            if (!SpStore.getBoolean("PRIVACY_SHOW")) {
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, false)
            }
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
        callback.invoke()
    }
    
    override fun invoke() {
        submitPolicyAndContinue()
    }
}
