/*
 * Starts the fragment's invite flow when invoked and logs any exception from it.
 */
package com.norretor.collegelive.ui.common

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 立即邀请回调
 *
 */
class StartInviteAction(private val fragment: InviteFriendFragment) : (() -> Unit) {
    override fun invoke() {
        try {
            fragment.startInviteFriend()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
