/*
 * Stateless singleton that calls LoginUtils.requestLogout(true) and logs any Exception, so
 * invoking it never throws one.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.business.LoginUtils

object LogoutAccountAction : () -> Unit {
    override fun invoke() {
        try {
            LoginUtils.requestLogout(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
