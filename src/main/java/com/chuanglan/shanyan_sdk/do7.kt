package com.chuanglan.shanyan_sdk

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches whether [view] is on screen: [onShow] runs when it comes into sight, [onHide] with the
 * view and the time in ms it was in sight when it goes out of sight. It checks on every layout and
 * scroll of the view's window and on [f]; [c] stops watching.
 */
class do7(private val view: View, private val onShow: () -> Unit, private val onHide: (View, Long) -> Unit) {

    private var shownAt = -1L

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { f() }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { f() }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    fun f() {
        val visible = view.isShown && view.getGlobalVisibleRect(Rect())
        val now = SystemClock.elapsedRealtime()
        if (visible && shownAt < 0) {
            shownAt = now
            onShow()
        } else if (!visible && shownAt >= 0) {
            val shown = now - shownAt
            shownAt = -1L
            onHide(view, shown)
        }
    }

    fun c() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }
}
