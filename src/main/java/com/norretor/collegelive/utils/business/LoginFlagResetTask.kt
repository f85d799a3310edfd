/*
 * Timer task that clears LoginUtils.mainRedirecting, which lets redirectToMain launch MainActivity
 * again; any failure is only logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.TimerTask

class LoginFlagResetTask : TimerTask() {
    override fun run() {
        try {
            LoginUtils.mainRedirecting = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
