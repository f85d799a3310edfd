/*
 * Applies background attributes from XML through BackgroundFactory. On each draw it translates the
 * canvas so the text, together with a left or right compound drawable, sits horizontally centred.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.noober.background.BackgroundFactory

class DrawableTextView @JvmOverloads constructor(
  context: Context?, attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  AppCompatTextView(context!!, attrs, defStyle) {

  init {
    try {
      BackgroundFactory.setViewBackground(context, attrs, this)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  override fun onDraw(canvas: Canvas) {
    try {
      val compoundDrawables = compoundDrawables
      val leftDrawable = compoundDrawables[0]
      if (leftDrawable != null) {
        val textWidth: Float =
          paint.measureText(text.toString())
        val drawablePadding: Int = compoundDrawablePadding
        val drawableWidth: Int = leftDrawable.intrinsicWidth
        // For example, with width 300, text 100, drawable 24 and padding 8, bodyWidth is 132 and
        // the shift is 84.
        val bodyWidth = textWidth + drawableWidth + drawablePadding
        canvas.translate(((width - bodyWidth) / 2).toFloat(), 0f)
      }

      val rightDrawable = compoundDrawables[2]
      if (rightDrawable != null) {
        val textWidth: Float =
          paint.measureText(text.toString())
        val drawablePadding: Int = compoundDrawablePadding
        val drawableWidth: Int = rightDrawable.intrinsicWidth
        val bodyWidth = textWidth + drawableWidth + drawablePadding
        // Right padding is the leftover width, so the text is laid out in a region only as wide as
        // the body before it is shifted.
        setPadding(0,0,(width - bodyWidth).toInt(),0)
        canvas.translate(((width - bodyWidth) / 2).toFloat(), 0f)
      }

      // Draws with whatever translation was applied above; when both drawables are present, both
      // shifts apply.
      super.onDraw(canvas)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
