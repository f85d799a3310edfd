/*
 * Callback that shows the NPS dialog for the evaluated course, using the popup info it receives.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CourseEvaluate
import com.norretor.collegelive.data.NpsPopupInfo
import com.norretor.collegelive.utils.DialogUtil

class ShowNpsPopupAction(
    private val fragment: ChapterDetailFragment,
    private val evaluate: CourseEvaluate
) : (NpsPopupInfo) -> Unit {
    override fun invoke(data: NpsPopupInfo) {
        try {
            // If the fragment has no activity, nothing is shown and the call returns quietly.
            DialogUtil.showNpsDialog(fragment.activity ?: return, evaluate.courseId, data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
