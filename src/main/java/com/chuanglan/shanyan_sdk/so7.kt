/*
 * Each call attaches a new click listener with its own five-slot history, replacing any listener
 * the view had.
 */
package com.chuanglan.shanyan_sdk

import android.os.SystemClock
import android.view.View

/**
 * A hidden gesture for support staff: five taps on a view within two seconds.
 */
object so7 {
    private const val TAPS = 5
    private const val WINDOW_MS = 2000L

    @JvmStatic
    fun a(view: View, action: () -> Unit) {
        val times = LongArray(TAPS)
        view.setOnClickListener {
            System.arraycopy(times, 1, times, 0, TAPS - 1)
            times[TAPS - 1] = SystemClock.uptimeMillis()
            // Taps at 1000, 1400, 1800, 2200 and 2900 ms span 1900 ms, so the action runs.
            // Clearing the history means a sixth tap cannot fire it again at once.
            if (times[0] != 0L && times[TAPS - 1] - times[0] <= WINDOW_MS) {
                times.fill(0L)
                action()
            }
        }
    }
}
