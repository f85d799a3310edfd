/*
 * The notice index only ever grows and is reduced modulo the list size when shown, and
 * timerRunning decides whether refresh queues the next switch. resumeTimer and pauseTimer start
 * and stop the rotation. Scrolling is handled separately: the text is stopped by pauseScroll or
 * onParentScroll and restarted by resumeScroll. The view only posts runnables to itself, and every
 * post is cancelled on detach.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * The course centre's notice bar: one line of notice text that scrolls sideways when it does not fit
 * and moves on to the next notice on a timer. It stays hidden while it has no notices.
 */
class CourseNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val SWITCH_INTERVAL = 5000L
        const val SCROLL_RESUME_DELAY = 1000L
    }

    /**
     * One line only, so a long notice never wraps and is left to scroll sideways.
     */
    private val textView = MarqueeTextView(context).apply { maxLines = 1 }
    private var notices: List<String> = emptyList()
    private var index = 0
    private var timerRunning = false
    /**
     * Each run advances the index and calls refresh, which queues this runnable again. While the
     * timer runs, this forms a loop that switches notices every SWITCH_INTERVAL.
     */
    private val showNext = Runnable {
        try {
            index++
            refresh()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private val resumeAfterScroll = Runnable { resumeScroll() }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNotices(list: List<String>?) {
        // A null list becomes empty, which hides the view in refresh.
        notices = list.orEmpty()
        // A new list always starts from its first notice.
        index = 0
        refresh()
    }

    /** Shows the current notice from its start and, while the timer runs, schedules the next one. */
    fun refresh() {
        try {
            // Cancelling first keeps at most one switch pending, whichever caller reached refresh.
            removeCallbacks(showNext)
            if (notices.isEmpty()) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            // Modulo lets the index grow without bound. With 3 notices, an index of 4 shows the
            // second notice (4 % 3 = 1).
            textView.text = notices[index % notices.size]
            textView.restartScroll()
            // A single notice is never rotated. It stays on screen and only scrolls.
            if (timerRunning && notices.size > 1) {
                postDelayed(showNext, SWITCH_INTERVAL)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun pauseScroll() {
        textView.stopScroll()
    }

    fun resumeScroll() {
        // With no notices the view is hidden, so there is nothing to restart.
        if (notices.isNotEmpty()) {
            textView.restartScroll()
        }
    }

    fun pauseTimer() {
        timerRunning = false
        removeCallbacks(showNext)
    }

    fun resumeTimer() {
        timerRunning = true
        refresh()
    }

    /** While the page scrolls the text stands still; it scrolls again once the page has rested a moment. */
    fun onParentScroll() {
        try {
            pauseScroll()
            // Each scroll event re-arms the timer, so scrolling resumes SCROLL_RESUME_DELAY after
            // the last event rather than the first.
            removeCallbacks(resumeAfterScroll)
            postDelayed(resumeAfterScroll, SCROLL_RESUME_DELAY)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops both pending runnables so neither runs after the view has left the window.
        removeCallbacks(showNext)
        removeCallbacks(resumeAfterScroll)
        super.onDetachedFromWindow()
    }
}
