/*
 * One shared map of last accepted click times per view, held weakly so that a view which is gone
 * drops out.
 */
package com.chuanglan.shanyan_sdk

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Drops a second click on the same view that comes within [INTERVAL_MS] of the last accepted one.
 */
object ClickGuard {

    private const val INTERVAL_MS = 500L

    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[view]
        // Only accepted clicks update the time. Clicks at 0, 300 and 600 ms give false, true,
        // false, since 600 − 0 is not under 500. Null views share one entry, because WeakHashMap
        // allows a null key.
        if (last != null && now - last < INTERVAL_MS) {
            return true
        }
        lastClickTimes[view] = now
        return false
    }
}
