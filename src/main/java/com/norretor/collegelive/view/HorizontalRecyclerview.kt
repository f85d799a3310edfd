/*
 * A RecyclerView that claims gestures moving at least as far horizontally as vertically from the
 * down point, and blocks enclosing parents from taking them. Other moves keep the superclass's
 * interception decision, so vertical drags can still reach an outer scroller.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

open class HorizontalRecyclerview: OverScrollRecyclerView {
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val onInterceptTouchEvent = super.onInterceptTouchEvent(e)

        var intercept = onInterceptTouchEvent
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX: Float = abs(e.x - downX)
                val moveY: Float = abs(e.y - downY)
                // Distances are measured from the down point, not the previous move. An exact
                // diagonal tie counts as horizontal.
                if (moveX > 0 || moveY > 0) {
                    if (moveX >= moveY) {
                        // Stops ancestors from intercepting the rest of this gesture.
                        requestDisallowInterceptTouchEvent(true)
                        intercept = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Up never intercepts. Cancel and other actions fall through to the superclass
                // result.
                intercept = false
            }
        }
        return intercept
    }
}
