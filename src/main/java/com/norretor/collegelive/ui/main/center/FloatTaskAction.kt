/*
 * Starts the fragment's float-icon scale animation when invoked, logging any exception raised
 * while starting it.
 */
package com.norretor.collegelive.ui.main.center

import com.chuanglan.shanyan_sdk.ExceptionLogger

class FloatTaskAction(private val fragment: CourseListMoreFragment) : () -> Unit {
  override fun invoke() {
    runFloatTask()
  }

  private fun runFloatTask() {
    try {
      fragment.startScaleAnimationSafe()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
