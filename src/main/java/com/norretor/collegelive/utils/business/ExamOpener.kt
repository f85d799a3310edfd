/*
 * Opens an exam screen inside a container activity, packing the exam and its course context into a
 * bundle and choosing the fragment from the exam's state. A finished exam (isFinish 1) goes to the
 * analysis screen. Otherwise, an empty section id or disabled homework leads to the exam screen,
 * and any other case leads to the homework screen. Errors are logged, not rethrown.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.Exam
import com.norretor.collegelive.ui.main.center.course.exam.ExamAnalysisFragment
import com.norretor.collegelive.ui.main.center.course.exam.ExamFragment
import com.norretor.collegelive.ui.main.center.course.exam.HomeWorkFragment
import com.norretor.collegelive.utils.expandfun.NavKt

class ExamOpener(
    private val courseIsEnd: Boolean,
    private val examFromChapter: Boolean,
    private val chapterId: String?,
    private val sectionId: String?,
    private val titleName: String?,
    private val courseId: String?,
    private val context: Context,
    private val homeWorkEnabled: Boolean
) : (Exam) -> Unit {
    override fun invoke(exam: Exam) {
        exam.openExam()
    }

    private fun Exam.openExam() {
        try {
            val bundle = Bundle().apply {
                putSerializable("EXAM", this@openExam)
                putBoolean("COURSE_IS_END", courseIsEnd)
                putBoolean("EXAM_FROM_CHAPTER", examFromChapter)
                putString("CHAPTER_ID", chapterId)
                putString("SECTION_ID", sectionId.orEmpty())
                putString("TITLE_NAME", titleName)
                // EXAM_TYPE matches ExamParamsWriter's type: "2" for a null or empty section id,
                // "1" otherwise.
                putString("EXAM_TYPE", if (TextUtils.isEmpty(sectionId)) "2" else "1")
                putString("COURSE_ID", courseId)
            }
            when {
                // A context that is not an Activity launches nothing, and the bundle is discarded.
                context !is Activity -> {}
                this@openExam.isFinish == 1 -> with(NavKt) { context.startContainerActivity(
                    ExamAnalysisFragment::class.java.canonicalName,
                    bundle
                ) }

                // The branches are tested in order, so a finished exam never reaches this test.
                sectionId.isNullOrEmpty() || !homeWorkEnabled -> with(NavKt) { context.startContainerActivity(
                    ExamFragment::class.java.canonicalName,
                    bundle
                ) }

                else -> with(NavKt) { context.startContainerActivity(
                    HomeWorkFragment::class.java.canonicalName,
                    bundle
                ) }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
