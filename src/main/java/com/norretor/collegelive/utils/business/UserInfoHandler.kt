/*
 * Branches on a loaded User's status. With an activity present, -1 shows a toast and 1 opens a
 * bind-phone dialog that receives onDone, and both stop here. Any other case calls onDone and then
 * records the status on the app's user.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.App
import com.norretor.collegelive.data.User
import com.norretor.collegelive.utils.DialogUtil

// 用户信息加载成功后，根据 status 提示账号异常 / 弹出对话框 / 继续流程并记录账号状态。
// activity 为空时不做提示，直接继续流程。
internal class UserInfoHandler(
    private val activity: Activity?,
    private val onDone: () -> Unit
) : (User) -> Unit {
    override fun invoke(it: User) {
        try {
            activity?.let { ctx ->
                val done = onDone
                // 账号异常：只提示，不继续流程
                if (it.status == -1) {
                    ToastUtils.show(ctx, "账号异常")
                    // This return leaves invoke itself, not just the let block, so onDone and the
                    // accountStatus write are both skipped.
                    return
                }
                // status 为 1：弹出对话框，由对话框决定何时继续
                if (it.status == 1) {
                    DialogUtil.showBindPhoneDialog(ctx, done)
                    return
                }
            }
            // Reached for any status when activity is null, and otherwise for statuses other than
            // -1 and 1; onDone runs before accountStatus is written.
            onDone()
            App.instance.user.accountStatus = it.status
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
