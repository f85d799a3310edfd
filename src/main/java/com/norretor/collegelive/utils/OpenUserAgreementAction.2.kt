/*
 * Opens the USER_AGREEMENT page by passing the activity and the URL to NavKt.openWebViewWithLogin;
 * invoke forwards to openUserAgreement.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 打开用户协议的动作。
 */
class OpenUserAgreementAction(
    private val activity: Activity,
) : () -> Unit {

    fun openUserAgreement() {
        try {
            // The activity is passed as an explicit argument here, while the other actions call
            // the same helper as an extension on it.
            NavKt.openWebViewWithLogin(
                activity,
                Constants.shareUrlConfig.USER_AGREEMENT
            )
        } catch (ignored: Exception) {
            ExceptionLogger.log(ignored)
        }
    }

    override fun invoke() {
        openUserAgreement()
    }
}
