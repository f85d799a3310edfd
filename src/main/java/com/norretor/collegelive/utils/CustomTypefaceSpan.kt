/*
 * Swaps the span's typeface into the paint for both drawing and measuring, so widths match what is
 * drawn, and fakes bold or italic that the new face lacks; errors are logged instead of thrown.
 */
package com.norretor.collegelive.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.chuanglan.shanyan_sdk.ExceptionLogger

class CustomTypefaceSpan(family: String?, private val typeface: Typeface?) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        try {
            applyStyle(ds, typeface)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        // 测量字符宽度时也要应用样式
        try {
            applyStyle(paint, typeface)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun applyStyle(paint: Paint, tf: Typeface?) {
        try {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0

            // 新字体不具备的原有样式用伪粗体/倾斜来模拟
            val fakeStyle = oldStyle and (tf?.style?.inv() ?: 0)
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            // Assigned only after the old style has been read from the paint.
            paint.typeface = tf
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
