/*
 * Shows a draggable floating image that the finger moves inside its parent, clamped vertically,
 * and that on release animates with an overshoot to the left or right edge, whichever half of the
 * parent it was let go in. onMeasure records the parent's size, which onTouchEvent uses for the
 * bounds and the snap side. Once the pointer has left a 5 px box around the press point the
 * gesture is consumed; otherwise events go to the base view so normal click handling still works.
 * Subclasses supply initData, run from the constructor, and onBallClick.
 */
package com.renrira.lib

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.view.MarginLayoutParamsCompat

import kotlin.math.sqrt

abstract class BaseDebugBallView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    /**
     * Filled in onMeasure; zero until the first measure pass.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    private val parentLocation = IntArray(2)

    private var downX = 0f
    private var downY = 0f
    private var dragged = false
    private var moved = false
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Runs before any subclass property initializers, so initData must not rely on subclass
     * fields.
     */
    init {
        initData()
    }

    /** Sets up the ball's look and its click handling; runs once, from the constructor. */
    abstract fun initData()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (parent as ViewGroup).apply {
            getLocationOnScreen(parentLocation)
            parentHeight = measuredHeight
            parentWidth = measuredWidth
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Keeps a scrolling parent from taking over the drag.
        parent.requestDisallowInterceptTouchEvent(true)

        val eventX = ev.x
        val eventY = ev.y

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                dragged = false
                moved = false
                downX = eventX
                downY = eventY
                downRawX = ev.rawX
                downRawY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // ev.x is relative to the view, which has moved by the previous offset, so this is
                // only the new displacement since the last move.
                val moveX = eventX - downX
                val moveY = eventY - downY

                if (dragged) {
                    Unit
                } else {
                    val distance = sqrt((moveX * moveX + moveY * moveY).toDouble())
                    dragged = distance >= 2
                }

                val oVewX = x
                val oViewY = y
                val nextX = oVewX + moveX
                val nextY = oViewY + moveY
                val maxX = (parentWidth - width).toFloat()
                val minY = 0f
                // Leaves dpToPx(15 + paddingBottom) above the parent's bottom edge, e.g. parent
                // 2000, height 150, density 3, padding 0 gives 45 and maxY 1805.
                val maxY = (parentHeight - height - dpToPx((15 + paddingBottom).toFloat())).toFloat()
                // Horizontal position is not clamped while dragging
                val viewX = nextX
                val viewY = if (nextY < minY) 0F else if (nextY > maxY) maxY else nextY
                x = (viewX)
                y = (viewY)

                // Once set, moved stays true for the gesture; pressing at raw x 100 and reaching
                // 106 sets it.
                if (!moved) {
                    moved = ev.rawX.toInt() > (downRawX + 5)
                            || ev.rawY.toInt() > (downRawY + 5)
                            || ev.rawX.toInt() < (downRawX - 5)
                            || ev.rawY.toInt() < (downRawY - 5)
                }
            }

            MotionEvent.ACTION_UP -> {
                // The snap side comes from the raw screen x of the release against half the parent
                // width.
                if (ev.rawX <= (parentWidth / 2f)) {
                    animate()
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(400)
                        .x(((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0).toFloat()).start();
                } else {
                    animate()
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(400)
                        .x((parentWidth - width).toFloat() - ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0))
                        .start();
                }
            }
        }

        return if (moved) {
            true
        } else {
            super.onTouchEvent(ev);
        }
    }

    abstract fun onBallClick()

    /**
     * Rounds half up: 15 dp at density 2.75 is 41.25 + 0.5, truncated to 41.
     */
    private fun dpToPx(dpValue: Float) =
        (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

}
