/*
 * Flips a view's selected state each time it is invoked and rewrites its text to match. Any
 * exception is logged.
 */
package com.norretor.collegelive.ui.main.mine

import android.view.View
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App

internal class ToggleUserInfoAction(private val view: View) : () -> Unit {
    override fun invoke() {
        try {
            // The state is flipped before the text is chosen, so the first click on an unselected
            // view shows the mobile number.
            view.isSelected = !view.isSelected
            val textView = view as TextView
            // Switches between showing the learn number and the mobile number.
            textView.text = if (!view.isSelected) {
                "学号：${App.instance.user.learnNumber}"
            } else {
                "手机号：${App.instance.user.mobile}"
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
