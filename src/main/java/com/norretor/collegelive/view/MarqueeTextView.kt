/*
 * A single-line text view that scrolls its text from right to left when the text does not fit.
 * restartScroll posts a layout check that either removes the ellipsis and starts scrolling, or
 * keeps END ellipsis. startScroll runs one pass of a linear Scroller from scrollX to the measured
 * text width. The pass starts at once or after scrollDelay, depending on delayStart. computeScroll
 * notices when a pass ends: in MODE_LOOP it starts the next pass immediately from minus the view
 * width, and in MODE_ONCE it stops. The idle flag, shared by all these methods, keeps two passes
 * from running together.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Defaults used when an attribute is absent: 10000 ms is the time to scroll one full text
     * width, and 1000 ms is the wait before a delayed start. MODE_LOOP and MODE_ONCE are compared
     * against the value read from attribute index 3.
     */
    companion object {
        const val DEFAULT_RND_DURATION = 10000
        const val DEFAULT_SCROLL_DELAY = 1000
        const val MODE_LOOP = 100
        const val MODE_ONCE = 101

        private fun adjustEllipsis(view: MarqueeTextView) {
            try {
                if (view.layout != null) {
                    val count = view.layout.getEllipsisCount(0)

                    if (count > 0) {
                        view.ellipsize = null
                        view.startScroll()
                    } else {
                        view.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Body of the posted delayed start. It reads view.scrollX when it runs, not when it was
         * posted, and only then clears idle, so the view stays idle throughout the delay.
         */
        private fun startDelayedScroll(view: MarqueeTextView, xScroll: Int, time: Int) {
            try {
                view.scroller?.startScroll(view.scrollX, 0, xScroll, 0, time)
                view.invalidate()
                view.idle = false
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    private var scroller: Scroller? = null
    /**
     * True while no pass is running. startScroll does nothing unless idle is true, and
     * computeScroll reacts only when it is false.
     */
    private var idle: Boolean = false
    private var delayStart: Boolean = false
    private var text: CharSequence = ""
    /**
     * Start offset of the next pass: 0 for a fresh start, minus the view width after a loop, or
     * the position saved by stopScroll.
     */
    private var scrollX: Int = 0
    private var scrollDelay: Int = 0
    private var scrollMode: Int = 0
    private val delayHandler = Handler(Looper.getMainLooper())
    var fixTime: Boolean = false
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    var rndDuration: Int = 0
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

    init {
        try {
            idle = true
            delayStart = true
            text = ""
            initAttributes(context, attrs)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun computeScroll() {
        try {
            super.computeScroll()

            val linearScroller = scroller ?: return

            // A finished scroller with idle false means a pass just ended. idle is set back to
            // true first, because startScroll returns early otherwise. delayStart is set to false
            // so looped passes skip scrollDelay.
            if (linearScroller.isFinished && !idle) {
                if (scrollMode == MODE_ONCE) {
                    // Scroll once only: stop the scroller
                    stopScroller()
                    return
                }
                idle = true
                // Back to the right edge
                scrollX = -1 * width
                delayStart = false
                startScroll()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun measureTextWidth(): Int {
        val paint = paint
        val bounds = Rect()
        val textValue = getText().toString()

        paint.getTextBounds(textValue, 0, textValue.length, bounds)

        return bounds.width()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        try {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
            this.rndDuration = attributes.getInt(1, DEFAULT_RND_DURATION)
            this.fixTime = attributes.getBoolean(2, false)
            this.scrollMode = attributes.getInt(3, MODE_LOOP)
            this.scrollDelay = attributes.getInt(0, DEFAULT_SCROLL_DELAY)
            attributes.recycle()

            this.isSingleLine = true
            this.ellipsize = TextUtils.TruncateAt.END
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun stopScroll() {
        try {
            // Pending delayed starts are removed before the idle check, so a stop during the
            // scrollDelay wait still cancels them even though idle is true. Saving currX lets the
            // next startScroll resume from that point.
            delayHandler.removeCallbacksAndMessages(null)
            val linearScroller = scroller ?: return

            if (idle) return

            idle = true
            this.scrollX = linearScroller.currX
            scroller?.abortAnimation()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun startScroll() {
        try {
            if (!idle) return

            setHorizontallyScrolling(true)
            if (this.scroller == null) {
                this.scroller = Scroller(context, LinearInterpolator())
                setScroller(scroller)
            }

            val textWidth = measureTextWidth()
            // Example: text width 800, scrollX 0 and rndDuration 10000 give xScroll 800 and time
            // 10000. After a loop in a 400-wide view, scrollX is -400, giving xScroll 1200 and
            // time 15000, so speed stays one text width per rndDuration. With fixTime, a
            // 20-character text takes 6000 ms whatever the distance.
            val xScroll = textWidth - scrollX
            val time = if (fixTime) text.length * 300 else (rndDuration * xScroll * 1.0f / textWidth).toInt()

            if (delayStart) {
                delayHandler.postDelayed({ startDelayedScroll(this, xScroll, time) }, scrollDelay.toLong())
            } else {
                scroller?.startScroll(scrollX, 0, xScroll, 0, time)
                invalidate()
                idle = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Resets to a fresh delayed pass from 0. The ellipsis check is posted so it runs after any
     * pending layout of new text.
     */
    fun restartScroll() {
        try {
            scrollX = 0
            idle = true
            delayStart = true

            post { adjustEllipsis(this) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Skips the ellipsis check, so the text scrolls after scrollDelay even when it fits.
     */
    fun startWithoutEllipsis() {
        try {
            scrollX = 0
            idle = true
            delayStart = true
            ellipsize = null

            startScroll()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun stopScroller() {
        try {
            val currentScroller = scroller ?: return

            // idle is set before the zero-distance, zero-duration pass at x 0, so computeScroll
            // does not start another pass.
            idle = true
            currentScroller.startScroll(0, 0, 0, 0, 0)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        try {
            // The private copy is used for the character count when fixTime is set; null is stored
            // as an empty string.
            super.setText(text, type)
            if (text != null) {
                this.text = text
            } else {
                this.text = ""
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
