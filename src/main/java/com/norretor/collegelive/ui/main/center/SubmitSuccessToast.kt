/*
 * Shows a fixed success toast each time it runs, whatever string it is given; exceptions are
 * logged instead of propagating.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

object SubmitSuccessToast : (String) -> Unit {
    override fun invoke(start: String) {
        try {
            ToastUtils.show(null, "提交成功")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
