/*
 * Wraps a callback so that any Exception it throws is logged rather than propagated.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger

class WebToAppPageCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        try {
            callback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
