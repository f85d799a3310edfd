/*
 * On a successful comment post, shows a toast that the comment was sent, then passes the server's
 * string result to the callback; exceptions from either are logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

/**
 * 发布评论成功回调
 */
class CommentThemeSuccess(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            ToastUtils.show(SocialThemeUtils, "评论已发送")
            callback(it)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
