/*
 * An image view that measures its height from its drawable's aspect ratio at the width given by
 * the width spec, ignoring the height spec. Without a drawable, normal ImageView measuring
 * applies.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlin.math.ceil

class ResizableImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val d = drawable

            if (d != null) {
                // Height follows the drawable's aspect ratio, rounded up
                val width = View.MeasureSpec.getSize(widthMeasureSpec)
                // Example: width 1000 with a 300 by 200 drawable gives 1000 × 200 / 300 = 666.67,
                // which is rounded up to 667. Width 1080 with a 400 by 300 drawable gives exactly
                // 810.
                val height =
                    ceil((width.toFloat() * d.intrinsicHeight.toFloat() / d.intrinsicWidth.toFloat()).toDouble())
                        .toInt()
                setMeasuredDimension(width, height)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
