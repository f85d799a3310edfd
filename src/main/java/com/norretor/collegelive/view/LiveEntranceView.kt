/*
 * The breathing animator scales the view on both axes between 1 and 1.08 over 800 ms and back
 * again, without end. collapse shifts the view right by half its width and schedules expand to
 * slide it back to translation 0. pause and resume hold and continue the animator, and detaching
 * cancels it along with the pending expand.
 */
package com.norretor.collegelive.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * The floating entrance to the live class at the page's edge: while the page scrolls it slides half
 * out of view and comes back once the page rests; its breathing animation stops while the page is
 * hidden or paused.
 */
class LiveEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val SLIDE_DURATION = 200L
        const val EXPAND_DELAY = 1500L
    }

    /**
     * Built once per view. An infinite animator keeps running until it is paused or cancelled.
     */
    private val breathing: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.08f),
        PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.08f)
    ).apply {
        duration = 800L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    private val expand = Runnable {
        try {
            animate().translationX(0f).setDuration(SLIDE_DURATION).start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun collapse() {
        try {
            // A hidden view neither slides nor schedules its return.
            if (visibility != VISIBLE) return
            // With a width of 120 px the view moves 60 px to the right. Each call re-arms expand,
            // so the view comes back EXPAND_DELAY after the last call.
            animate().translationX(width / 2f).setDuration(SLIDE_DURATION).start()
            removeCallbacks(expand)
            postDelayed(expand, EXPAND_DELAY)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun pause() {
        // Pausing only applies to a started animator, so calling pause before any resume does
        // nothing.
        if (breathing.isStarted) breathing.pause()
    }

    fun resume() {
        try {
            if (visibility != VISIBLE) return
            // A paused animator continues from where it stopped. start runs only when the animator
            // was never started or has been cancelled.
            if (breathing.isPaused) breathing.resume() else if (!breathing.isStarted) breathing.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite animator, so it no longer drives this view after detach.
        breathing.cancel()
        removeCallbacks(expand)
        super.onDetachedFromWindow()
    }
}
