/*
 * Leaves the given parameter map untouched, adding nothing to the invite request.
 */
package com.norretor.collegelive.ui.common

import java.util.concurrent.ConcurrentHashMap

/**
 * 邀请好友请求参数
 *
 */
object InviteFriendParams : ((ConcurrentHashMap<String, Any>) -> Unit) {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {

    }

}
