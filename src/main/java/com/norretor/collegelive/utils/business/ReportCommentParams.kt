/*
 * Fills the request map for reporting a comment with evidenceLink, type and wechatType; the
 * nullable fields become empty strings because ConcurrentHashMap rejects null values, while type
 * is stored as given.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 举报评论请求参数
 */
class ReportCommentParams(
    private val evidenceLink: String?,
    private val type: String,
    private val wechatType: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        try {
            map["evidenceLink"] = evidenceLink ?: ""
            map["type"] = type
            map["wechatType"] = wechatType ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
