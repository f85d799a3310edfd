package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Draws [indicatorDrawable] at the selected title, moving to the next title while the pager
 * scrolls. [mode] picks its bounds: 0 the whole title, 1 the title's text, any other value the
 * drawable's own size at the text's top-left. [xOffset] and [yOffset] shift it.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = 0
    var indicatorDrawable: Drawable? = null
    var xOffset = 0f
    var yOffset = 0f

    private var positions: List<PositionData> = emptyList()
    private var left = 0f
    private var top = 0f
    private var right = 0f
    private var bottom = 0f

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val from = bounds(current)
        val to = bounds(next)
        left = from[0] + (to[0] - from[0]) * positionOffset + xOffset
        top = from[1] + (to[1] - from[1]) * positionOffset + yOffset
        right = from[2] + (to[2] - from[2]) * positionOffset + xOffset
        bottom = from[3] + (to[3] - from[3]) * positionOffset + yOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        drawable.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        drawable.draw(canvas)
    }

    private fun bounds(data: PositionData): FloatArray = when (mode) {
        0 -> floatArrayOf(data.left.toFloat(), data.top.toFloat(), data.right.toFloat(), data.bottom.toFloat())
        1 -> floatArrayOf(data.contentLeft.toFloat(), data.contentTop.toFloat(), data.contentRight.toFloat(), data.contentBottom.toFloat())
        else -> {
            val width = indicatorDrawable?.intrinsicWidth ?: 0
            val height = indicatorDrawable?.intrinsicHeight ?: 0
            floatArrayOf(
                data.contentLeft.toFloat(), data.contentTop.toFloat(),
                (data.contentLeft + width).toFloat(), (data.contentTop + height).toFloat()
            )
        }
    }
}
