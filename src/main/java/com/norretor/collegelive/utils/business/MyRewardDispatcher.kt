/*
 * Passes a fetched MyRewardEntry unchanged to the supplied callback; an exception thrown inside
 * that callback is caught and logged here rather than propagated.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.MyRewardEntry

// 将获取到的 MyRewardEntry 原样交给 callback。
internal class MyRewardDispatcher(
    private val callback: (MyRewardEntry) -> Unit
) : (MyRewardEntry) -> Unit {
    override fun invoke(it: MyRewardEntry) {
        try {
            callback(it)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
