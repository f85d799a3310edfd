/*
 * A text view that scrolls its text upward through the view using a linear Scroller installed as
 * the TextView's scroller. restartScrolling starts one pass, from text fully below the visible
 * area to text fully above it. onLayout, onDraw and computeScroll call it again once the scroller
 * reports finished. onDraw and computeScroll restart only while continuousScrolling is true.
 */
package com.norretor.collegelive.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.noober.background.view.BLTextView

@SuppressLint("AppCompatCustomView")
class VerticalScrollingTextView : BLTextView {

    companion object{
        const val DEFAULT_SPEED = 30f
    }

    // Scroll duration in milliseconds per pixel scrolled.
    var speed = DEFAULT_SPEED
    var continuousScrolling = true

    var mScroller: Scroller? = null

    constructor(context: Context?) : super(context) {
        try {
            speed = DEFAULT_SPEED
            continuousScrolling = true
            initScroller(context)
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            speed = DEFAULT_SPEED
            continuousScrolling = true
            initScroller(context)
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            if (mScroller == null) return
            if (mScroller!!.isFinished && continuousScrolling) {
                restartScrolling()
            }
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    override fun computeScroll() {
        try {
            super.computeScroll()
            if (mScroller == null) return
            if (mScroller!!.isFinished && continuousScrolling) {
                restartScrolling()
            }
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
            // This check ignores continuousScrolling, so even with that flag off, any layout pass
            // that finds the scroller finished starts another pass.
            if (mScroller != null && mScroller!!.isFinished) {
                restartScrolling()
            }
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    fun restartScrolling() {
        try {
            // Single-line text is left still.
            if (lineCount == 1) return

            val viewsize = height - paddingBottom - paddingTop

            val lineheight = lineHeight
            // startScroll takes a start offset and a distance. For example, 100 px between the
            // paddings and 5 lines of 20 px give start -100 and distance 200. scrollY then runs
            // from -100 to 100 over 200 × 30 = 6000 ms.
            val y1 = -viewsize
            val y2 = lineCount * lineheight + viewsize
            val duration = (y2 * speed).toInt()
            if (mScroller != null) {
                mScroller!!.startScroll(0, y1, 0, y2, duration)
            }
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    private fun initScroller(context: Context?) {
        try {
            // LinearInterpolator keeps the pace constant through the pass, matching the per-pixel
            // duration.
            mScroller = Scroller(context, LinearInterpolator())
            setScroller(mScroller)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
}
