/*
 * Handles privacy consent on the splash screen, then runs the supplied callback. The stored
 * PRIVACY_SHOW flag picks the branch. If it is set, the flag is only cleared. Otherwise the agreed
 * flags are saved, the analytics SDK is told the grant was accepted, and the identifier and app
 * initialization steps run.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.business.CommonUtils
import com.umeng.commonsdk.UMConfigure

class PrivacyConsentCallback(private val activity: SplashActivity, private val callback: () -> Unit) : () -> Unit {
    
    private fun applyPrivacyConsent() {
        try {
            // Clearing the flag here means the next invocation takes the consent branch, unless
            // the flag is set again.
            if (SpStore.getBoolean("PRIVACY_SHOW")) {
                SpStore.putBoolean("PRIVACY_SHOW", false)
            } else {
                SpStore.putBoolean("DEFAULT_PRIVACY_AGREED", true)
                SpStore.putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
                CommonUtils.initAndroidId()
                CommonUtils.fetchOaid(activity)
                App.app.let {
                    it.initNeedPrivacyAgreed()
                    it.clearAppDataIfNeeded()
                    it.initOneLogin()
                    Constants.AppState.isTrackingAllowed = true
                }
            }
            // This call sits inside the try, so an exception in any earlier step skips the
            // callback.
            callback.invoke()
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke() {
        applyPrivacyConsent()
    }
}
