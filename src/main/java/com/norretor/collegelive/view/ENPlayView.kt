/*
 * Draws a toggle icon that morphs between two vertical bars and a filled triangle, driven by one
 * progress value that runs from 0 (bars) to 1 (triangle). onSizeChanged must run before any
 * drawing, because it derives unit, the arc rectangle and the triangle path, and loads that path
 * into pathMeasure, whose length the middle phases slice. play() and pause() flip currentState and
 * start a fresh animator; its update listener writes progress and invalidates the view. onDraw
 * then picks a drawing phase by the range progress falls in. The two-argument constructor reads
 * colours and widths from styled attributes and falls back to the shared companion defaults.
 */
package com.norretor.collegelive.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AnticipateInterpolator
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.shuyu.gsyvideoplayer.R
import kotlin.math.sqrt

class ENPlayView : moe.codeest.enviews.ENPlayView {
    /**
     * These fields are shared by every instance and can be changed, so a new default affects views
     * constructed later. The stroke widths are in dp and are converted to pixels only as attribute
     * fallbacks.
     */
    companion object {
        var STATE_PAUSE = 0
        var STATE_PLAY = 1

        var mainColor = Color.WHITE
        var secondaryColor = 0xFFFAFAFA.toInt()

        var strokeWidth = 3
        var secondaryStrokeWidth = 3
        /**
         * Milliseconds; copied into duration by the two-argument constructor.
         */
        var defaultDuration = 1200
    }

    private var width = 0
    private var height = 0
    private var centerX = 0
    private var centerY = 0
    /**
     * Base length for every drawn coordinate, set in onSizeChanged; it stays 0 until the first
     * layout, so everything collapses to the centre.
     */
    private var unit = 0

    private var arcRect : RectF? = null
    private var bounds : RectF? = null

    /**
     * Starts at 1 with currentState already STATE_PLAY, so a new view shows the full triangle and
     * its first play() returns without animating.
     */
    private var progress = 1f
    private val trianglePath = Path()
    private val drawPath = Path()
    private val pathMeasure = PathMeasure()
    private var pathLength = 0f

    private var duration = 0

    private var currentState = STATE_PLAY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.play)
            //属性下标：0 次要颜色，1 次要线宽，2 主颜色，3 主线宽
            val lineColor = typedArray.getColor(2, mainColor)
            val secondaryLineColor = typedArray.getColor(0, secondaryColor)
            // An attribute value found here is used as pixels as-is; only the fallback goes
            // through dpToPx.
            val lineWidth = typedArray.getInteger(3, DisplayUtils.dpToPx(strokeWidth))
            val secondaryLineWidth = typedArray.getInteger(1, DisplayUtils.dpToPx(
                secondaryStrokeWidth))
            typedArray.recycle()
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = lineColor
            paint.strokeWidth = lineWidth.toFloat()
            paint.pathEffect = CornerPathEffect(1f)

            secondaryPaint.style = Paint.Style.STROKE
            secondaryPaint.strokeCap = Paint.Cap.ROUND
            secondaryPaint.color = secondaryLineColor
            secondaryPaint.strokeWidth = secondaryLineWidth.toFloat()
            this.duration = defaultDuration
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    override fun getCurrentState(): Int {
        return this.currentState
    }

    private fun updateProgress(valueAnimator: ValueAnimator) {
        try {
            // This uses animatedFraction rather than the 1..100 animated value, so progress spans
            // 0 to 1. With AnticipateInterpolator it first dips below 0, which the first branch of
            // onDraw handles.
            this.progress = valueAnimator.animatedFraction
            invalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun updateProgressReverse(valueAnimator: ValueAnimator) {
        try {
            // Runs progress from 1 down to 0; during the anticipation dip it briefly exceeds 1 and
            // falls into onDraw's last branch.
            this.progress = 1 - valueAnimator.animatedFraction
            invalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun play() {
        try {
            // Repeating the current state does nothing, so a second play() does not restart the
            // morph.
            if (currentState == STATE_PLAY)
                return
            this.currentState = STATE_PLAY
            // A new animator is built on each call and no reference is kept, so it cannot be
            // cancelled later.
            val animator = ValueAnimator.ofFloat(1.0f, 100f)
            animator.duration = this.duration.toLong()
            animator.interpolator = AnticipateInterpolator()
            animator.addUpdateListener(this::updateProgress)
            if (!animator.isRunning)
                animator.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun pause() {
        try {
            if (currentState == STATE_PAUSE)
                return
            this.currentState = STATE_PAUSE
            val animator = ValueAnimator.ofFloat(1.0f, 100f)
            animator.duration = duration.toLong()
            animator.interpolator = AnticipateInterpolator()
            animator.addUpdateListener(this::updateProgressReverse)
            if (!animator.isRunning)
                animator.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            when {
                // Anticipation phase: the right bar shifts by 10 units times progress. For
                // example, progress -0.1 lifts it one unit while the left bar stays put.
                progress < 0 -> {
                    //短竖线
                    canvas.drawLine((centerX + unit).toFloat(), centerY - unit * 1.6f + unit * 10 * progress, (centerX + unit).toFloat(), centerY + unit * 1.6f + unit * 10 * progress, paint)
                    //长竖线
                    canvas.drawLine((centerX - unit).toFloat(), centerY - unit * 1.6f, (centerX - unit).toFloat(), centerY + unit * 1.6f, paint)
                    return
                }
                // The right bar's top slides down 3.2 units over 0.3 of progress. At 0.15 it has
                // reached centreY, and at 0.3 the bar has zero length.
                progress <= 0.3 -> {
                    //短竖线
                    canvas.drawLine((centerX + unit).toFloat(), centerY - unit * 1.6f + unit * 3.2f / 0.3f * progress, (centerX + unit).toFloat(), centerY + unit * 1.6f, paint)
                    //长竖线
                    canvas.drawLine((centerX - unit).toFloat(), centerY - unit * 1.6f, (centerX - unit).toFloat(), centerY + unit * 1.6f, paint)
                    return
                }
                progress <= 0.6 -> {
                    //绘制弧线部分
                    canvas.drawArc(arcRect!!, (progress - 0.3f) * 600, 180 - (progress - 0.3f) * 600, false, paint)
                    // getSegment appends to its destination, so the path must be cleared on every
                    // frame.
                    drawPath.reset()
                    // The segment end grows from 0.38L to 0.80L of the triangle outline while the
                    // start stays at 0.02L.
                    pathMeasure.getSegment(pathLength * 0.02f, pathLength * 0.38f + pathLength * 0.42f / 0.3f * (progress - 0.3f), drawPath, true)
                    canvas.drawPath(drawPath, paint)
                    return
                }
                progress <= 0.8 -> {
                    //绘制中间jian头转折部分
                    drawPath.reset()
                    // A window 0.78L long slides along the outline. At 0.7 it covers 0.12L to
                    // 0.90L, and at 0.8 it covers 0.22L to 1.0L.
                    pathMeasure.getSegment(pathLength * 0.02f + pathLength * 0.2f / 0.2f * (progress - 0.6f), pathLength * 0.8f + pathLength * 0.2f / 0.2f * (progress - 0.6f), drawPath, true)
                    val style = paint.style
                    paint.style = Paint.Style.FILL_AND_STROKE
                    canvas.drawPath(drawPath, paint)
                    // Restores stroke style, because the other phases rely on STROKE.
                    paint.style = style
                    return
                }
                else -> {
                    //绘制最后的闭合效果
                    drawPath.reset()
                    pathMeasure.getSegment(unit * 10 * (progress - 1), pathLength, drawPath, true)
                    val style = paint.style
                    paint.style = Paint.Style.FILL_AND_STROKE
                    // Draws the whole closed trianglePath, so the icon ends filled.
                    canvas.drawPath(trianglePath, paint)
                    paint.style = style
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            // Drawing is confined to 90% of the view size, leaving a margin for the stroke.
            width = w * 9 / 10
            height = h * 9 / 10
            // Example: w = 200 and dpToPx(4f) = 8 give width = 180, unit = 22 (integer division),
            // and side 3.2 × 22 = 70.4.
            unit = width / (DisplayUtils.dpToPx(4f))
            centerX = w / 2
            centerY = h / 2
            arcRect = RectF((centerX - unit).toFloat(), centerY + unit * 0.6f, (centerX + unit).toFloat(), centerY + unit * 2.6f)
            bounds = RectF(centerX - width / 2.toFloat(), centerY - height / 2.toFloat(), (centerX + width / 2).toFloat(), (centerY + height / 2).toFloat())

            val mSide = unit * 3.2f
            val mHalfSide = mSide / 2
            // Height of an equilateral triangle: about 60.97 for side 70.4.
            val mTriangleA = sqrt(3.0).toFloat() / 2 * mSide
            // The left edge sits a third of the height left of centre and the tip two thirds
            // right, which puts the centroid on the view centre (about 79.7 and 140.7 for w =
            // 200).
            val startX = centerX - mTriangleA / 3

            trianglePath.reset()
            trianglePath.moveTo(startX, (centerY + mHalfSide).toFloat())
            trianglePath.lineTo(startX, (centerY - mHalfSide).toFloat())
            trianglePath.lineTo((centerX + mTriangleA * 2 / 3), centerY.toFloat())
            trianglePath.close()

            // The contour is closed, so pathLength is about three sides, roughly 211.2 in the
            // example. The draw phases take fractions of this length.
            pathMeasure.setPath(trianglePath, false)
            pathLength = pathMeasure.length
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * Affects only animators started after this call; one already running keeps its length.
     */
    override fun setDuration(duration: Int) {
        try {
            this.duration = duration
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
