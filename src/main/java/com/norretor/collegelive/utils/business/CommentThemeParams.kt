/*
 * Fills the request map for posting a comment or reply: content and sourceCommentId always, plus
 * the theme id under topicId when isTopic is true, otherwise under themeId.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 发布评论/回复请求参数
 */
class CommentThemeParams(
    private val content: String?,
    private val sourceCommentId: String?,
    private val isTopic: Boolean,
    private val themeId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values, so each null field is stored as an empty
            // string.
            map["content"] = content ?: ""
            map["sourceCommentId"] = sourceCommentId ?: ""
            if (isTopic) {
                map["topicId"] = themeId ?: ""
            } else {
                map["themeId"] = themeId ?: ""
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
