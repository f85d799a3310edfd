/*
 * Forwards a section to the activity's replay method for playback, catching and logging any
 * Exception so the caller never receives it.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Section

internal class PlayCourseSectionHandler2(
    private val activity: VideoCourseActivity
) : (Section) -> Unit {
    override fun invoke(section: Section) {
        try {
            activity.replay(section)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
