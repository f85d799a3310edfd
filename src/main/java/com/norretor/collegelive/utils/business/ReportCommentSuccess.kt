package com.norretor.collegelive.utils.business

import android.app.Dialog
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.r37

/**
 * 举报成功回调
 */
class ReportCommentSuccess(private val dialog: Dialog) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            // An empty response closes the dialog without any message.
            if (it.isNotEmpty()) r37.p(SocialThemeUtils, it, false)
            dialog.dismiss()
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
