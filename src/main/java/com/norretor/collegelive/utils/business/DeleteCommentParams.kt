/*
 * Fills the request map for deleting a comment or reply with commentId and one caller-named key,
 * storing nulls as empty strings.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 删除评论/回复请求参数
 */
class DeleteCommentParams(
    private val commentId: String?,
    private val key: String,
    private val value: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        try {
            map["commentId"] = commentId ?: ""
            // If key is "commentId", this write replaces the id set above.
            map[key] = value ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
