/*
 * Function object that calls moveTabToDec on the given MainActivity, logging any exception instead
 * of letting it propagate.
 */
package com.norretor.collegelive.ui.main

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class MoveToDecTabAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        try {
            activity.moveTabToDec()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
