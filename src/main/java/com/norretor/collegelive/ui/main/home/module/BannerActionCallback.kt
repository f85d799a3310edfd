/*
 * Acts as a four-argument function object that refreshes a BiggieViewHolder's time and status text
 * through HomeCourse. When the fourth flag is set, it then applies the muted time style.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.BiggieViewHolder
import com.chuanglan.shanyan_sdk.ExceptionLogger

internal class BannerActionCallback(
    private val course: HomeCourse,
    private val holder: BiggieViewHolder,
) : (String?, Boolean, Boolean, Boolean) -> Unit {
    
    override fun invoke(first: String?, second: Boolean, third: Boolean, fourth: Boolean) {
        try {
            // The first three arguments are passed through in order, and this runs before the
            // muted style so that style is applied last.
            HomeCourse.bindBiggieTimeStatusStatic(course, holder, first, second, third)

            // fourth 为 true 时追加置灰样式
            if (fourth) {
                HomeCourse.applyMutedTimeStyleStatic(course, holder)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
