/*
 * Copies nickname, avatar and author id from a fetched profile onto the app's user, saves that
 * user, then calls onDone.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.ProfileBean

// 拉取资料后填入 user.wechatName / wechatAvatar / authorId，保存用户后调用 onDone。
internal class UserProfileHandler(
    private val onDone: () -> Unit
) : (ProfileBean) -> Unit {
    override fun invoke(it: ProfileBean) {
        try {
            val app = App.instance
            app.user.wechatName = it.nickname
            app.user.wechatAvatar = it.headImg
            app.user.authorId = it.authorId
            // If saveUser throws, onDone is skipped and the exception is only logged.
            app.saveUser()
            onDone()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
