/*
 * Starts the video course activity from a fragment for the chosen section, passing the section and
 * the stored course context as extras. Nullable ids are passed as they are, unlike in the params
 * writers, and failures are logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.Section
import com.norretor.collegelive.ui.main.center.course.play.VideoCourseActivity
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 打开课程视频界面
 */
class SectionOpener(
    private val fragment: BaseFragment<*>,
    private val courseIsEnd: Boolean,
    private val fromGoodCourse: Boolean,
    private val chapterId: String?,
    private val courseId: String?,
    private val courseName: String?,
    private val courseVideoType: String?,
    private val homeworkUrl: String?
) : (Section) -> Unit {
    override fun invoke(data: Section) {
        openVideo(data)
    }

    private fun openVideo(data: Section) {
        try {
            // The extras are keyed by plain strings, so renaming one here without changing the
            // side that reads it breaks the hand-off.
            with(NavKt) { fragment.startActivityFromFragment(
                VideoCourseActivity::class.java,
                "COURSE_IS_END" to courseIsEnd,
                "FROM_GOOD_COURSE" to fromGoodCourse,
                "CHAPTER_ID" to chapterId,
                "COURSE_ID" to courseId,
                "COURSE_NAME" to courseName,
                "COURSE_VIDEO_TYPE" to courseVideoType,
                "COURSE_SECTION_DATA" to data,
                "COURSE_HOMEWORK_URL" to homeworkUrl
            ) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
