/*
 * A pager indicator title that adds scaling to its parent's color transition. The title grows from
 * minScale to 1 as its page enters and shrinks back as it leaves. When a left or right compound
 * drawable is present, onDraw centers the text and icon together.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import com.chuanglan.shanyan_sdk.ExceptionLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 带文本的缩放转场动画的指示器标题
 */
open class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    /**
     * Set to 0.90 in init. Both onEnter and onLeave interpolate linearly between this value and 1.
     */
    var minScale = 0f
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

    init {
        try {
            minScale = 0.90f
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        try {
            super.onEnter(index, totalCount, enterPercent, leftToRight)
            // Example with minScale 0.9: enterPercent 0.5 gives 0.9 + 0.1 × 0.5 = 0.95, and
            // enterPercent 1 gives full size.
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        try {
            super.onLeave(index, totalCount, leavePercent, leftToRight)
            // Example with minScale 0.9: leavePercent 0.5 gives 1 − 0.1 × 0.5 = 0.95, and
            // leavePercent 1 reaches minScale.
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            val drawables = compoundDrawables
            val left = drawables[0]
            if (left != null) {
                // Content width is the text width plus the icon's intrinsic width plus the
                // drawable padding. Example: view 200, text 100, icon 20, padding 4 gives width
                // 124, so the canvas shifts by (200 − 124) / 2 = 38.
                val width = paint.measureText(text.toString()) + left.intrinsicWidth + compoundDrawablePadding
                canvas.translate((getWidth() - width) / 2, 0f)
            }

            val right = drawables[2]
            if (right != null) {
                val width = paint.measureText(text.toString()) + right.intrinsicWidth + compoundDrawablePadding
                // For a right icon, the right padding is set to the leftover width before the same
                // half shift. When both icons exist, both translations apply.
                setPadding(0, 0, (getWidth() - width).toInt(), 0)
                canvas.translate((getWidth() - width) / 2, 0f)
            }

            super.onDraw(canvas)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
