/*
 * A no-argument action, used as the link handler in the privacy dialog, that opens the
 * USER_AGREEMENT page via NavKt.openWebViewWithLogin and logs any failure.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

class PrivacyUserAgreementAction(
    private val activity: Activity,
)     : () -> Unit {
    override fun invoke() { try {
        with(NavKt) { activity.openWebViewWithLogin(Constants.getShareUrlConfig().USER_AGREEMENT) }
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }
}
