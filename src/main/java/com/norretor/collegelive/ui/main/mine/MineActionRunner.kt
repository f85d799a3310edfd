/*
 * Runs the fragment's runMineAction when invoked and logs any exception, so none reaches the
 * caller.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class MineActionRunner(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.runMineAction()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
