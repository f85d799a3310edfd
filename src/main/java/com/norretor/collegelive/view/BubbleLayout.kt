/*
 * Paints its bubble itself, beneath the children. refreshLook builds the outline into a reused
 * Path from the view size and lookPosition, and onDraw only fills that path. onSizeChanged
 * rebuilds the outline, but setLookPosition does not, so callers set the position and then call
 * refreshLook or updateBubble. Neither of those invalidates the view.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.chuanglan.shanyan_sdk.DisplayUtils

/**
 * A rounded bubble with a downward arrow (the "look") under its content, as used by the portrait
 * speed menu. The arrow's left edge sits lookPosition pixels from the bubble's left edge.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xCC000000.toInt()
    }
    private val path = Path()
    private val rect = RectF()
    private val radius = DisplayUtils.dpToPx(6f).toFloat()
    private val lookWidth = DisplayUtils.dpToPx(12f)
    private val lookLength = DisplayUtils.dpToPx(6f)
    private var lookPosition = 0

    init {
        // FrameLayout skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false)
        setBackgroundColor(Color.TRANSPARENT)
        // Extra bottom padding keeps the children out of the arrow's strip, so content sits only
        // in the rounded body.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + lookLength)
    }

    fun setLookPosition(position: Int) {
        lookPosition = position
    }

    fun getLookWidth(): Int = lookWidth

    /** Rebuilds the bubble outline from the current size and arrow position. */
    fun refreshLook() {
        // A view 80 px tall with an arrow 18 px long gets a body 62 px tall, with the arrow's tip
        // at y = 80.
        val bottom = (height - lookLength).toFloat()
        rect.set(0f, 0f, width.toFloat(), bottom)
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The arrow stays inside the straight part of the bottom edge.
        val start = lookPosition.toFloat().coerceIn(radius, (width - lookWidth - radius).coerceAtLeast(radius))
        path.moveTo(start, bottom)
        path.lineTo(start + lookWidth / 2f, bottom + lookLength)
        path.lineTo(start + lookWidth, bottom)
        path.close()
    }

    /** The same rebuild, under the name the course video screen uses. */
    fun updateBubble() = refreshLook()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshLook()
    }

    override fun onDraw(canvas: Canvas) {
        // The path is filled before super.onDraw, so the layout's own drawing and its children
        // land on top.
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
