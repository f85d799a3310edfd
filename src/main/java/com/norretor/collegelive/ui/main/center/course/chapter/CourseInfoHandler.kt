/*
 * Receives the loaded course info and passes it, together with the chapter list captured at
 * construction, to ChapterListFragment.fillDataChecked. A failure while filling is logged rather
 * than thrown back to the caller.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.AllPracticeLiveCourseInfo
import com.norretor.collegelive.data.ChapterList
import kotlin.jvm.functions.Function1

internal class CourseInfoHandler(
    private val fragment: ChapterListFragment,
    private val list: ChapterList
) : Function1<AllPracticeLiveCourseInfo, Unit> {
    override fun invoke(info: AllPracticeLiveCourseInfo) {
        try {
            ChapterListFragment.fillDataChecked(fragment, list, info)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
