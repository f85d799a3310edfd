/*
 * Replaces ENDownloadView's own animation with a white arc that runs around a circle at the centre
 * of the view. start() runs an endless 0-to-1 ValueAnimator whose updates store progress and
 * request a redraw. onDraw cuts the matching segment out of the circle path, and onSizeChanged
 * rebuilds that path for each new size. reset() detaches the listeners and cancels the animator.
 */
package com.norretor.collegelive.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import moe.codeest.enviews.ENDownloadView
import kotlin.math.abs

class VideoLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ENDownloadView(context, attrs) {

    private var animator: ValueAnimator? = null

    private var progress = 0f
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = DisplayUtils.dpToPx(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val path = Path()
    private val pathMeasure = PathMeasure()

    private fun updateProgress(view: VideoLoadingView, animation: ValueAnimator) {
        try {
            view.progress = animation.animatedValue as Float
            // postInvalidate queues a redraw, so the next onDraw reads the new progress.
            view.postInvalidate()
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    override fun reset() {
        try {
            // 去掉所有update监听器
            animator?.removeAllUpdateListeners()
            // Listeners are removed before cancel, so cancelling delivers no update or end
            // callbacks to them.
            animator?.removeAllListeners()
            // 动画取消
            if (animator?.isRunning == true)
                animator?.cancel()
            animator = null
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    override fun start() {
        try {
            // One 1.5 s pass of progress 0 to 1, repeated forever until reset() clears it.
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
            animator.repeatCount = ValueAnimator.INFINITE

            val view = this@VideoLoadingView

            animator.addUpdateListener { animation ->
                updateProgress(view, animation)
            }
            animator.start()
            this.animator = animator
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * super is not called, so only this arc is painted and none of ENDownloadView's own drawing
     * appears.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            pathMeasure.setPath(path, false)
            val dest = Path()
            // The head moves from 0 to the full length L, and the tail trails by (0.8 - |progress
            // - 0.2|) of L, with getSegment clamping negative starts to 0. For example, progress
            // 0.2 draws 0 to 0.2L, 0.5 draws 0 to 0.5L, and 0.8 draws 0.6L to 0.8L. At 0 and 1 the
            // start meets the stop, so nothing is drawn.
            val stop = pathMeasure.length * progress
            val start = (stop - (0.8f - abs(progress - 0.2f)) * pathMeasure.length)
            pathMeasure.getSegment(start, stop, dest, true)
            canvas.drawPath(dest, paint)
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            buildCirclePath(w, h)
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    private fun buildCirclePath(width: Int, height: Int) {
        try {
            path.reset()
            // The circle has a fixed 40 px radius around the view's centre and starts at the top
            // (-90°), sweeping clockwise through a full turn. Before the first size change the
            // path is empty, its length is 0, and nothing is drawn.
            path.addArc(
                RectF(
                    (width / 2 - 40).toFloat(), (height / 2 - 40).toFloat(),
                    (width / 2 + 40).toFloat(), (height / 2 + 40).toFloat()
                ), -90f, 360f
            )
            pathMeasure.setPath(path, false)
        } catch (e: Exception){
            ExceptionLogger.log(e)
        }

    }
}
