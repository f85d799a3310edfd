/*
 * When invoked, this action opens the user agreement address from the share URL config in a web
 * view on the held activity. Any exception is logged instead of thrown.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

internal class OpenUserAgreementAction (
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                activity.openWebView(Constants.getShareUrlConfig().USER_AGREEMENT)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
