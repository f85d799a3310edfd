/*
 * Wraps the splash activity in a no-argument callback that starts device identifier setup for it
 * when invoked, and logs any exception instead of throwing it.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger

class AfterLaunchAction(private val activity: SplashActivity) : () -> Unit {
    
    private fun runAfterLaunch() {
        try {
            SplashActivity.initDeviceIdentifiersFor(activity)
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke() {
        runAfterLaunch()
    }
}
