/*
 * Clips a WebView's visible area to a rounded rectangle by erasing the pixels outside it after the
 * page is drawn. setCornerRadii or setRadius fill the radii array, and onSizeChanged caches the
 * size. onDraw uses both to build the rounded path at the current scroll offset and fills its
 * outside with a clearing paint. Each method catches exceptions and passes them to
 * ExceptionLogger.
 */
package com.norretor.collegelive.view.round

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.webkit.WebView
import com.chuanglan.shanyan_sdk.ExceptionLogger

class RoundWebView : WebView {
    private var width = 0
    private var height = 0
    /**
     * Eight x/y radius values, ordered top-left, top-right, bottom-right, bottom-left; all zero
     * until set.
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
     * CLEAR mode writes transparent pixels wherever the path is filled, so the paint has no
     * colour.
     */
    private fun createClearPaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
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
            // The page must be drawn before the clear, otherwise the erased corners would be
            // painted over again.
            super.onDraw(canvas)
            val wholeRoundPath = Path()
            // INVERSE_WINDING fills everything outside the rounded rectangle, so only the areas
            // beyond the corner arcs are cleared and the interior keeps the page.
            wholeRoundPath.fillType = Path.FillType.INVERSE_WINDING
            // The rectangle is offset by the scroll position so the clipped area follows the
            // visible window while the content scrolls.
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
            canvas.drawPath(wholeRoundPath, createClearPaint())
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
     * setRadius(0) gives square corners, in which case nothing inside the view is cleared.
     */
    fun setRadius(radius: Int) {
        try {
            setCornerRadii(radius, radius, radius, radius)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
