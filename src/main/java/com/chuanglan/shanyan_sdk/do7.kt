/*
 * Times how long one view stays visible, using elapsedRealtime so that wall-clock changes don't
 * skew the result.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Rect
import android.os.SystemClock
import android.view.View

/**
 * Watches whether one view is on screen: [onShow] runs when it comes into view and [onHide] with
 * the view and its time on screen in ms when it leaves. [f] checks again (on scroll, on resume),
 * [d] starts watching after [c] stopped it.
 */
class do7(
    private val view: View,
    private val onShow: () -> Unit,
    private val onHide: (View, Long) -> Unit
) {

    /**
     * -1 means hidden, and any other value is the show time. So repeated f calls fire onShow and
     * onHide at most once per appearance.
     */
    private var shownAt = -1L

    private var stopped = false

    fun d() {
        stopped = false
        f()
    }

    fun f() {
        if (stopped) return
        val visible = view.isShown && view.getGlobalVisibleRect(Rect())
        if (visible && shownAt < 0) {
            shownAt = SystemClock.elapsedRealtime()
            onShow()
        } else if (!visible && shownAt >= 0) {
            hide()
        }
    }

    fun c() {
        stopped = true
        if (shownAt >= 0) hide()
    }

    private fun hide() {
        // For example, a view shown at 10000 and hidden at 12500 gives onHide(view, 2500).
        val time = SystemClock.elapsedRealtime() - shownAt
        shownAt = -1L
        onHide(view, time)
    }
}
