/*
 * Draws a ring: a grey full circle, then a red arc on top that starts at the top (-90 degrees) and
 * sweeps clockwise by the stored fraction of 360 degrees.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ModuleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val oval = RectF()

    fun setProgress(progress: Float) {
        // Clamped so that 1.4 draws a full ring and -0.2 draws none; a value of 0.25 sweeps 90
        // degrees.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the whole stroke inside the view. A 2 dp stroke at
        // density 3 is 6 px wide, so the oval is inset by 3 px on each side.
        oval.set(half, half, width - half, height - half)
        paint.color = 0xFFDFDFDF.toInt()
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = 0xFFFF5A5A.toInt()
        canvas.drawArc(oval, -90f, 360f * progress, false, paint)
    }
}
