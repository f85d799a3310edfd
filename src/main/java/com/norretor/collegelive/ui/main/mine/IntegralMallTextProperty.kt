/*
 * Reads and writes the text of a MineGridItem. Only the setter catches exceptions, and it logs
 * them instead of passing them on.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger

@Suppress("Unused")
internal class IntegralMallTextProperty(private val receiver: MineFragment.MineGridItem) {
    fun get(): String? {
        return receiver.text
    }

    fun set(value: String?) {
        try {
            receiver.text = value
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
