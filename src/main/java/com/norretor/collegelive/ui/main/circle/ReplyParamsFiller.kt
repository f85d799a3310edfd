/*
 * Fills the request parameters for the next page of replies under one top-level comment. It uses
 * the comment's themeId and topCommentId, and pages through a counter stored on the comment
 * itself.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean
import java.util.concurrent.ConcurrentHashMap

/** 构建回复分页请求参数的填充器 */
class ReplyParamsFiller(
    private val comment: ThemeCommentDataListBean
) : Function1<ConcurrentHashMap<String, Any>, Unit> {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // A null themeId or topCommentId is left out of the map rather than stored, since
            // ConcurrentHashMap rejects null values.
            comment.themeId?.let { params["themeId"] = it }
            comment.topCommentId?.let { params["topCommentId"] = it }
            // pageSize is used as the page counter: it is incremented, then sent as pageNo, so a
            // value of 1 sends pageNo 2. The real page size is fixed at 8, matching the 8-reply
            // check for the "more" label.
            comment.pageSize++
            params["pageNo"] = comment.pageSize
            params["pageSize"] = 8
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
