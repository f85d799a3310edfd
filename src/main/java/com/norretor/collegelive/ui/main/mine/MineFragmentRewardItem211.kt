/*
 * Click callback for the check-in reward entry. It records the mine_clockInReward_click event for
 * the fragment and then opens the PUNCH_REWARD page from the share URL config. An exception in
 * either step is logged.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 打卡有礼点击
 */
internal class MineFragmentRewardItem211(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            EventTracker.onEvent(fragment, "mine_clockInReward_click", true)
            with(NavKt) { fragment.openPage(Constants.getShareUrlConfig().PUNCH_REWARD) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
