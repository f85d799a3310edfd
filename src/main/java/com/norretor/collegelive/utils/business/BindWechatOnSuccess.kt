/*
 * A success callback that first saves the returned user locally through App and then passes it to
 * the stored action; any exception is logged rather than rethrown, and a failure while saving
 * skips the action.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.User

class BindWechatOnSuccess(
    private val onSuccess: (User) -> Unit
) : (User) -> Unit {
    override fun invoke(data: User) {
        try {
            // 更新本地用户信息
            App.instance.saveUser(data)
            // 调用回调
            onSuccess(data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
