/*
 * Turns a run of scroll changes into a single stop event: each change is forwarded at once, and
 * the stop is pushed back each time.
 */
package com.chuanglan.shanyan_sdk

import androidx.core.widget.NestedScrollView

/**
 * A scroll listener with two callbacks: onScroll on every scroll change, onStop once the view has
 * not scrolled for [STOP_DELAY_MS].
 */
class f66(
    private val onScroll: (NestedScrollView, Int, Int, Int, Int) -> Unit,
    private val onStop: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

    /**
     * A single Runnable is kept for the listener's whole life, so removeCallbacks matches the one
     * posted earlier.
     */
    private val stop = Runnable { onStop() }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        onScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
        v.removeCallbacks(stop)
        // Example: changes at 0, 40 and 80 ms post stop for 100, 140, then 180 ms. Each earlier
        // post is removed, so onStop runs once, at 180 ms.
        v.postDelayed(stop, STOP_DELAY_MS)
    }

    companion object {
        const val STOP_DELAY_MS = 100L
    }
}
