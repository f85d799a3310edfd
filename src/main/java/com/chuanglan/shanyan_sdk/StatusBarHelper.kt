/*
 * Sets an activity's status-bar font shade through ImmersionBar and applies it at once; a null
 * activity is ignored.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {

    /**
     * Dark status-bar text for a light page, light text for a dark one.
     */
    @JvmStatic
    fun setDark(activity: Activity?, dark: Boolean) {
        activity ?: return
        ImmersionBar.with(activity).statusBarDarkFont(dark).init()
    }
}
