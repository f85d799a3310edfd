/*
 * Curried handler: given a post and a callback, it returns an id-taking function. That function
 * flips the post's isFavorite flag, shows a toast for the new state, calls praise only when the
 * post is now favorited, and then reports true.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.SocialCircleList

/**
 * 切换收藏状态
 */
val ToggleFavorite = { data: SocialCircleList, callback:(Boolean) -> Unit ->
    {id: String ->
        try {
            // The id argument is not read. The new state comes from flipping the flag, so two
            // calls in a row restore the starting value.
            data.isFavorite = !data.isFavorite

            ToastUtils.show(SocialThemeUtils, if (data.isFavorite) "已收藏" else "已取消收藏")

            // 收藏后触发
            if (data.isFavorite)
                SocialThemeUtils.praise()

            // If anything above throws, the exception is logged and the callback is never called.
            callback(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
