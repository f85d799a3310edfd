package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.r37

/**
 * 删除评论成功回调
 */
class DeleteCommentSuccess(private val callback: () -> Unit) : (String) -> Unit {

    override fun invoke(it: String) {
        try {
            // The response string is ignored; only the toast and the callback follow.
            r37.o(SocialThemeUtils, "删除成功")
            callback()
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
