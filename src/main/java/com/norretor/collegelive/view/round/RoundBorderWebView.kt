/*
 * Draws a rounded-rectangle outline over a WebView's visible area and reports every touch as
 * unhandled. setCornerRadii or setRadius fill an eight-slot radii array. onSizeChanged caches the
 * view size. onDraw combines both with the current scroll offset after the page has been painted.
 * Each method catches exceptions and passes them to ExceptionLogger instead of letting them
 * propagate.
 */
package com.norretor.collegelive.view.round

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger

class RoundBorderWebView : WebView {
    /**
     * Cached from onSizeChanged and 0 until the first layout, so an earlier onDraw builds an empty
     * rectangle.
     */
    private var width = 0
    private var height = 0
    /**
     * Eight values in the x/y pair layout Path.addRoundRect expects, in the order top-left,
     * top-right, bottom-right, bottom-left. They start at zero, which gives square corners.
     */
    private lateinit var cornerRadii: FloatArray

    constructor(context: Context) : super(context) {
        try {
            cornerRadii = FloatArray(8)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        try {
            cornerRadii = FloatArray(8)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        try {
            cornerRadii = FloatArray(8)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Built fresh on each draw: a 1dp anti-aliased stroke, converted to pixels through
     * DisplayUtils, in a fixed ARGB colour.
     */
    private fun createBorderPaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(1f).toFloat()
        paint.color = Color.parseColor("#66fb932f")
        paint.isAntiAlias = true
        return paint
    }

    /**
     * 四个角的弧度，顺时针，左上，右上，右下，左下
     */
    fun setCornerRadii(
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int
    ) {
        // Each corner gets the same x and y radius, so corners are circular arcs;
        // setCornerRadii(8, 8, 0, 0) yields [8,8,8,8,0,0,0,0] and rounds only the top.
        try {
            cornerRadii[0] = topLeft.toFloat()
            cornerRadii[1] = topLeft.toFloat()
            cornerRadii[2] = topRight.toFloat()
            cornerRadii[3] = topRight.toFloat()
            cornerRadii[4] = bottomRight.toFloat()
            cornerRadii[5] = bottomRight.toFloat()
            cornerRadii[6] = bottomLeft.toFloat()
            cornerRadii[7] = bottomLeft.toFloat()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        try {
            // The page is painted first so the stroke lands on top of it.
            super.onDraw(canvas)
            val wholeRoundPath = Path()
            wholeRoundPath.fillType = Path.FillType.WINDING
            // The rectangle is shifted by scrollX/scrollY so it matches the visible window rather
            // than the top of the content; with scrollY 300 and height 800 it spans y 300 to 1100.
            wholeRoundPath.addRoundRect(
                RectF(
                    scrollX.toFloat(),
                    scrollY.toFloat(),
                    (scrollX + width).toFloat(),
                    (scrollY + height).toFloat()
                ),
                cornerRadii,
                Path.Direction.CW
            )
            canvas.drawPath(wholeRoundPath, createBorderPaint())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            width = w
            height = h
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * setRadius(12) writes 12f into all eight slots.
     */
    fun setRadius(radius: Int) {
        try {
            setCornerRadii(radius, radius, radius, radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves every touch unconsumed, so this view does not scroll or react to
        // taps itself.
        return false
    }
}
