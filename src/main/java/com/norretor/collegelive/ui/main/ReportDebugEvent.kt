/*
 * Builds an event map named DebugModel with the current time in milliseconds and the user's
 * learnNumber, replacing a null learnNumber with an empty string, and passes it to pi6.a.f. Any
 * exception is logged.
 */
package com.norretor.collegelive.ui.main

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import com.norretor.collegelive.App

internal object ReportDebugEvent : () -> Unit {
    override fun invoke() {
        try {
            pi6.a.f(
                hashMapOf(
                    "event" to "DebugModel",
                    "time" to System.currentTimeMillis(),
                    "learnNumber" to (App.instance.user.learnNumber ?: "")
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
