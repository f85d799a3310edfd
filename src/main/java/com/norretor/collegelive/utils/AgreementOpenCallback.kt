/*
 * A no-argument function object that, when invoked, opens the noSealImageUrl of the agreement's
 * file in the app's web view. Navigation errors are logged instead of thrown.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.IsSignCourseAgreement
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * Tapping the agreement link in the camp-date dialog opens the agreement's document in the web
 * page; the link text is the agreement's name.
 */
internal class AgreementOpenCallback(
    private val activity: Activity,
    private val data: IsSignCourseAgreement,
    private val agreementText: String
) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                // When agreementFile is null, the URL passed on is null.
                activity.openWebView(data.agreementFile?.noSealImageUrl)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
