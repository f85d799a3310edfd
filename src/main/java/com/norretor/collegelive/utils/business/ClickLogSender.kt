/*
 * Success callback for a click report that receives the response string and does nothing with it.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

// 点击上报成功后的回调：不做处理。
internal class ClickLogSender(
    private val plate: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            // 无操作
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
