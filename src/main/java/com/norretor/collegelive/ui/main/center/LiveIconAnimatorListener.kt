/*
 * Resets the floating icon after its animation ends. It clears the stored scale and alpha
 * animators, hides the icon and restores its scale to 1. It then schedules the next run on a fresh
 * timer.
 */
package com.norretor.collegelive.ui.main.center

import android.animation.Animator
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.Timer

class LiveIconAnimatorListener(private val fragment: CourseListMoreFragment) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {
    try {
      fragment. setScaleAnimatorSet(null)
      fragment. setAlphaAnimator(null)
      fragment. binding.floatIcon.visibility = View.INVISIBLE
      fragment. binding.floatIcon.scaleX = 1f
      fragment. binding.floatIcon.scaleY = 1f
      // java.util.Timer runs fragment.FloatTask 5000 ms later on its own background thread. The
      // timer is handed to the fragment to keep.
      val timer = Timer()
      timer.schedule(fragment. FloatTask(), 5000)
      fragment. setFloatTimer(timer)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationRepeat(animation: Animator) {}
}
