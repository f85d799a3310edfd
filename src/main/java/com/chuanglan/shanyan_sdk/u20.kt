/*
 * The flag defaults to false, so an unconfigured instance closes on back like any dialog; calling
 * b with false restores that behaviour.
 */
package com.chuanglan.shanyan_sdk

import android.app.Dialog
import android.content.Context

/**
 * A dialog that, once [b] is given true, stays open when the user presses back.
 */
class u20(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var interceptBack = false

    fun b(interceptBack: Boolean) {
        this.interceptBack = interceptBack
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!interceptBack) {
            super.onBackPressed()
        }
    }
}
