/*
 * Fills the request map for one page of the list: pageNo and pageSize are always set, tag only
 * when tagType is non-zero, and authorId only when it is non-empty.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 通过lambda设置接口请求参数
 */
class GetDataParamsLambda(
    private val page: Int,
    private val fragment: SocialCircleSingleFragment,
) : (ConcurrentHashMap<String, Any>) -> Unit by {
    try {
        it.put("pageNo", page)
        it.put("pageSize", fragment.pageSize)
        if (fragment.tagType != 0) {
            it.put("tag", fragment.tagType)
        }
        if (!fragment.authorId.isNullOrEmpty()) {
            it.put("authorId", fragment.authorId!!)
        }

    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
