/*
 * Opens the chapter list for one course when invoked. It starts ChapterListFragment in a container
 * from CourseDetailFragment, passing the detail's id as COURSE_ID and its name as TITLE_NAME in a
 * Bundle. Failures are logged, not thrown.
 */
package com.norretor.collegelive.ui.main.center.course.old

import com.chuanglan.shanyan_sdk.ExceptionLogger
import androidx.core.os.bundleOf
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment

private class OpenChapterListAction(
    private val fragment: CourseDetailFragment,
    private val detail: CourseDetail,
) : () -> Unit {
    override fun invoke() {
        openChapterList()
    }

    private fun openChapterList() {
        try {
            this.fragment.startContainerFromFragment(
                ChapterListFragment::class.java.canonicalName,
                bundleOf("COURSE_ID" to this.detail.id, "TITLE_NAME" to this.detail.name)
            )
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
