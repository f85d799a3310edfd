/*
 * Click callback that opens the INVEST_INDEX page from the share URL config through NavKt's
 * openPage on the fragment and logs any exception. Unlike the reward click, it sends no tracking
 * event.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

internal class MineFragmentTemperatureItem211(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) { fragment.openPage(Constants.getShareUrlConfig().INVEST_INDEX) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
