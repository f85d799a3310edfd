/*
 * Starts the scale animation on CourseListFragment when run, and logs any exception instead of
 * passing it to the caller.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class FloatTaskRunAction(private val fragment: CourseListFragment) : () -> Unit {
    fun runFloatTask() {
        try {
            CourseListFragment.startScaleAnimationOf(fragment)
        } catch (ce: Exception) {
            ExceptionLogger.log(ce)
        }
    }

    override fun invoke() {
        runFloatTask()
    }
}
