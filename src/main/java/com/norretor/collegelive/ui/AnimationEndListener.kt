/*
 * When an animation ends, runs the adapter's default end handling and then asks the splash
 * activity to request its ad data; an exception from either step is logged, not rethrown.
 */
package com.norretor.collegelive.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.chuanglan.shanyan_sdk.ExceptionLogger

class AnimationEndListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator) {
        try {
            super.onAnimationEnd(animation)
            SplashActivity.requestAdDataFor(activity)
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
}
