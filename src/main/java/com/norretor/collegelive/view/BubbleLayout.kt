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
 * A rounded bubble with an arrow under it; the arrow's left edge sits at the look position, so a
 * popup can point at the view it was opened from.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#CC000000")
    }
    private val path = Path()
    private val rect = RectF()
    private val radius = DisplayUtils.dpToPx(8f).toFloat()
    private val lookWidth = DisplayUtils.dpToPx(12f)
    private val lookLength = DisplayUtils.dpToPx(6f)
    private var lookPosition = 0

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + lookLength)
    }

    /** Where the arrow starts, in pixels from the bubble's left edge. */
    fun setLookPosition(position: Int) {
        lookPosition = position
    }

    fun getLookWidth(): Int = lookWidth

    /** Rebuilds the outline for the current size and arrow position. */
    fun updateBubble() {
        val bottom = height - lookLength.toFloat()
        rect.set(0f, 0f, width.toFloat(), bottom)
        val start = lookPosition.coerceIn(radius.toInt(), (width - radius.toInt() - lookWidth).coerceAtLeast(radius.toInt())).toFloat()
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        path.moveTo(start, bottom)
        path.lineTo(start + lookWidth / 2f, height.toFloat())
        path.lineTo(start + lookWidth, bottom)
        path.close()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBubble()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
