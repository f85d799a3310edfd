/*
 * Fills a paged request's parameters with the page number fixed at construction and the fragment's
 * pageSize, which is read only when invoked; failures are logged.
 */
package com.norretor.collegelive.ui.common

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 邀请记录分页参数
 *
 */
class InviteRecordParams(private val page: Int, private val fragment: InviteFriendFragment) : ((ConcurrentHashMap<String, Any>) -> Unit) {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["pageNo"] = page
            params["pageSize"] = fragment.pageSize
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
