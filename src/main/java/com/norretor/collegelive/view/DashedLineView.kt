/*
 * Draws one horizontal dashed line across the full width, centred vertically, using a paint built
 * once when the view is constructed.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger

class DashedLineView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  View(context, attrs, defStyleAttr) {
  private val dashPaint = Paint().apply {
    color = Color.parseColor("#C4C8CC")
    style = Paint.Style.STROKE
    strokeWidth = DisplayUtils.dpToPx(1f).toFloat()
    // 4dp dashes separated by 2dp gaps, starting at phase 0.
    pathEffect = DashPathEffect(
      floatArrayOf(
        DisplayUtils.dpToPx(4f).toFloat(),
        DisplayUtils.dpToPx(2f).toFloat()
      ), 0f
    )
  }

  override fun onDraw(canvas: Canvas) {
    try {
      super.onDraw(canvas)
      // For example, a view 10 px tall draws at y = 5, which centres the 1dp stroke.
      val y = height.toFloat() / 2
      canvas.drawLine(
        0f, y, width.toFloat(), y, dashPaint
      )
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
