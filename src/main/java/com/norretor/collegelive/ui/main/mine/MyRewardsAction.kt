/*
 * Opens the myRewards link from the fragment's appMineConfig in a container page. If the config or
 * the entry is missing, openContainerPage receives null.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.expandfun.NavKt

internal class MyRewardsAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                fragment.openContainerPage(fragment.appMineConfig?.myRewards?.linkUrl)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
