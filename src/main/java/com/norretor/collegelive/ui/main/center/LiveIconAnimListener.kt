/*
 * Resets the live icon once its animation finishes and arranges the next one. On end it clears the
 * stored animator set and alpha animator, hides the icon and restores its scale to 1. It then
 * schedules a FloatTask on a new Timer after 5000 ms and saves that timer on the fragment.
 */
package com.norretor.collegelive.ui.main.center

import android.animation.Animator
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.Timer

class LiveIconAnimListener(private val fragment: CourseListFragment) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        try {

        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            CourseListFragment.setAnimatorSet(fragment, null)
            CourseListFragment.setAlphaAnimator(fragment, null)
            CourseListFragment.getBinding(fragment).liveIcon.visibility = View.INVISIBLE
            CourseListFragment.getBinding(fragment).liveIcon.scaleX = 1f
            CourseListFragment.getBinding(fragment).liveIcon.scaleY = 1f
            // A fresh Timer is created on each animation end and stored with setFloatTimer, so the
            // fragment keeps a reference to it.
            val timer = Timer()
            timer.schedule(fragment.FloatTask(), 5000)
            CourseListFragment.setFloatTimer(fragment, timer)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        try {

        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        try {

        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }
}
