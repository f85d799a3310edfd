/*
 * Receives values from a reactive stream and shows each one, after a fixed label, on the splash
 * activity's L view, making that view visible first. When the value reaches 1, or when the stream
 * fails, the activity moves to its main screen. Completion does nothing, so that move depends on a
 * 1 arriving or an error.
 */
package com.norretor.collegelive.ui

import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import io.reactivex.subscribers.DisposableSubscriber

class CountdownSubscriber(private val activity: SplashActivity) : DisposableSubscriber<Long>() {
    
    fun showCountdown(count: Long) {
        try {
            activity.binding.L.visibility = View.VISIBLE
            activity.binding.L.text = "\u8df3\u8fc7 $count"
            // Navigation triggers on 1, not 0, so 1 is the last value the label shows before
            // leaving.
            if (count == 1L) {
                activity.navigateToMain()
            }
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun onNext(it: Long) {
        try {
            showCountdown(it)
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun onError(e: Throwable) {
        try {
            activity.navigateToMain()
        } catch (error: Exception) {
            ExceptionLogger.log(error)
        }
    }
    
    override fun onComplete() {}
}
