/*
 * Stateless helpers that animate a view's height or scale. c and a work as a pair: c grows a view
 * from 0 to its measured height, and a shrinks it from its current height to 0. Both run over
 * FOLD_DURATION and end with the height set back to WRAP_CONTENT. b and d use the view's own
 * property animator to make scale pops.
 */
package com.chuanglan.shanyan_sdk

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * View animations: [c] unfolds a hidden view to its full height and [a] folds it away, [b] pops a
 * new view in, [d] makes a tapped like icon bounce.
 */
object ja {

    private const val FOLD_DURATION = 300L

    @JvmStatic
    fun c(view: View, interpolator: TimeInterpolator) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height. The parent must be a View and already laid out, or the width used is 0.
        val width = View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY)
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val target = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        ValueAnimator.ofInt(0, target).apply {
            duration = FOLD_DURATION
            this.interpolator = interpolator
            addUpdateListener {
                // The last frame switches to WRAP_CONTENT so the view keeps resizing with its
                // content. For example, a 200 px target steps from 0 to 200 and then wraps.
                view.layoutParams.height = if (it.animatedFraction == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else it.animatedValue as Int
                view.requestLayout()
            }
        }.start()
    }

    @JvmStatic
    fun a(view: View, interpolator: TimeInterpolator) {
        // Starts from the laid-out height, so a view that has not been laid out yet animates from
        // 0.
        val start = view.height
        ValueAnimator.ofInt(start, 0).apply {
            duration = FOLD_DURATION
            this.interpolator = interpolator
            addUpdateListener {
                if (it.animatedFraction == 1f) {
                    // Hiding the view first and then restoring WRAP_CONTENT leaves it ready for c
                    // to measure and unfold it again.
                    view.visibility = View.GONE
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = it.animatedValue as Int
                }
                view.requestLayout()
            }
        }.start()
    }

    @JvmStatic
    fun b(view: View, interpolator: TimeInterpolator, duration: Long) {
        // The scale starts at 0 around the default centre pivot, so the view grows out from its
        // middle.
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setInterpolator(interpolator).setDuration(duration).start()
    }

    @JvmStatic
    fun d(view: View) {
        // Runs two 150 ms steps, up to 1.3 times and then back to 1 in the end action, for 300 ms
        // in all.
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }
}
