/*
 * Calls App.instance.openKefu with the fragment's context and the string "我的", and logs any
 * exception instead of throwing it.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App

internal class KefuAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            App.instance.openKefu(fragment.context, "我的")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
