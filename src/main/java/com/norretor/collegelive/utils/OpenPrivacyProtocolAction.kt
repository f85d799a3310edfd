/*
 * Opens the PRIVACY_PROTOCOL page from Constants' share URL config through
 * NavKt.openWebViewWithLogin on the given activity; invoke forwards to openPrivacyProtocol.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 打开隐私政策协议的动作。
 */
class OpenPrivacyProtocolAction(
    private val activity: Activity,
) : () -> Unit {

    fun openPrivacyProtocol() {
        try {
            with(NavKt) { activity.openWebViewWithLogin(
                Constants.getShareUrlConfig().PRIVACY_PROTOCOL
            ) }
        } catch (ignored: Exception) {
            // Failures are logged, so the caller never sees an exception.
            ExceptionLogger.log(ignored)
        }
    }

    override fun invoke() {
        openPrivacyProtocol()
    }
}
