/*
 * On successful deletion, shows a success toast and then runs the callback, ignoring the server
 * string; exceptions from either are logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

/**
 * 删除评论成功回调
 */
class DeleteCommentSuccess(private val callback: () -> Unit) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            ToastUtils.show(SocialThemeUtils, "删除成功")
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
