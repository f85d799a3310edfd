/*
 * Resets the float view once its animation ends. It clears the animator references HomeCourse
 * holds, hides and rescales the view, and schedules a FloatTask on a new Timer after 5000 ms.
 */
package com.norretor.collegelive.ui.main.home.module

import android.animation.Animator
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.Timer

class FloatAnimatorListener(val course: HomeCourse, val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    // hide view
    override fun onAnimationEnd(animation: Animator) {
        try {
            HomeCourse.setAnimatorSet(course, null)
            HomeCourse.setAlphaAnimator(course,null)
            view.visibility = View.INVISIBLE
            // The scale goes back to 1 so the view is at full size the next time it is shown.
            view.scaleX = 1F
            view.scaleY = 1F
            // The new Timer replaces whatever HomeCourse held, and the stored instance is read
            // back to run the task.
            HomeCourse.setTimer(course, Timer())
            val timer = HomeCourse.getTimer(course)!!
            timer.schedule(course.FloatTask(), 5000)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
