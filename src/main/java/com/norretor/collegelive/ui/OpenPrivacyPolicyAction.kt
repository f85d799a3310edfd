/*
 * Callback that opens the privacy protocol URL from the share URL config in a container screen
 * started from the splash activity; a failure while reading the config or navigating is logged.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

class OpenPrivacyPolicyAction(private val activity: SplashActivity) : () -> Unit {
    
    private fun openPrivacyPolicy() {
        try {
            with(NavKt) { activity.startContainer(Constants.getShareUrlConfig().PRIVACY_PROTOCOL) }
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke() {
        openPrivacyPolicy()
    }
}
