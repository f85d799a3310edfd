package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.r37

/**
 * 发布评论成功回调
 */
class CommentThemeSuccess(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            // The toast is shown before the callback runs, so it still appears if the callback
            // throws.
            r37.o(SocialThemeUtils, "评论已发送")
            callback(it)
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
