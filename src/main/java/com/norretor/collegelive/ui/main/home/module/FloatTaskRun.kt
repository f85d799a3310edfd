/*
 * Runs the scheduled float task. If HomeCourse still holds a pulse view, it is handed back to
 * HomeCourse to be shown again; a null view does nothing.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class FloatTaskRun(val course: HomeCourse) : () -> Unit {

    /**
     * 显示浮动窗口
     */
    private fun showFloatView() {
        try {
            HomeCourse.getPulseView(course)?.apply {
                HomeCourse.pulseViewStatic(course, this)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        showFloatView()
    }
}
