/*
 * When invoked, opens the agreement file's noSealImageUrl in a container activity and passes the
 * title and the image URL as extras.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import androidx.core.os.bundleOf
import com.norretor.collegelive.data.IsSignCourseAgreement
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 打开课程协议的动作
 */
internal class OpenAgreementAction(
    private val activity: Activity,
    private val agreement: IsSignCourseAgreement,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        try {
            // with(NavKt) makes startContainerActivity callable on activity. If agreementFile is
            // null, both the URL and the image extra are null. Any exception is logged.
            with(NavKt) { activity.startContainerActivity(
                agreement.agreementFile?.noSealImageUrl,
                bundleOf(
                    "LOCAL_IMAGE_URL" to true,
                    "LOCAL_URL_TITLE_REPLACE" to title,
                    "LOCAL_URL_IMAGE_REPLACE" to agreement.agreementFile?.noSealImageUrl
                )
            ) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
