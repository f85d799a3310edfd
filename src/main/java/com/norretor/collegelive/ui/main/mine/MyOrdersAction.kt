/*
 * Opens the MY_ORDER URL from the share URL config in a container page when invoked, and logs any
 * exception instead of throwing it.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.expandfun.NavKt

internal class MyOrdersAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                fragment.openContainerPage(Constants.getShareUrlConfig().MY_ORDER)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
