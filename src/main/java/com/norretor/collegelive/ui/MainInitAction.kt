/*
 * Callback that has the splash activity initialize its views when invoked, and logs any exception
 * instead of letting it escape.
 */
package com.norretor.collegelive.ui

import com.chuanglan.shanyan_sdk.ExceptionLogger

class MainInitAction(private val activity: SplashActivity) : () -> Unit {
    
    private fun runMainAction() {
        try {
            activity.initViews()
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun invoke() {
        runMainAction()
    }
}
