/*
 * Curried builder: given a post, it returns a filler that writes the post's theme id and a type
 * code based on its favorite state into a request parameter map, logging errors instead of
 * throwing them.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.SocialCircleList
import java.util.concurrent.ConcurrentHashMap

/**
 * 填充收藏请求参数
 */
val FillCollectParams = { data: SocialCircleList ->
    { params: ConcurrentHashMap<String, Any> ->
        try {
            // Missing themeData or a null id gives an empty string, so the themeId key is still
            // written. Example: if isFavorite is false, type becomes 1.
            val themeId = data.themeData?.id ?: ""
            params["themeId"] = themeId
            // 已收藏时传2，否则传1
            params["type"] = if (data.isFavorite) 2 else 1
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
