/*
 * Opens the next chapter item returned by the next-step request, then finishes the host activity.
 * One Bundle carries the end flag, source flag and ids, and nextSubModuleType picks the
 * destination. Type 2 goes to the audio screen when nextType is 1, or to video playback otherwise.
 * Type 5 goes to the practice task screen, 6 and 10 open a URL, 4 opens the homework link, and 3
 * plays video with the homework link. Any other type opens nothing but still finishes the
 * activity.
 */
package com.norretor.collegelive.utils.business

import android.os.Bundle
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.ChapterNextStep
import com.norretor.collegelive.ui.main.center.course.chapter.PracticeTaskFragment
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import com.norretor.collegelive.utils.expandfun.NavKt.openUrlFromActivity
import com.norretor.collegelive.utils.expandfun.NavKt.openUrlFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment

/**
 * 处理下一步的回调
 *
 * 根据子模块类型分发不同的跳转逻辑：视频/音频播放、练习任务、外链打开
 */
internal class NextStepHandler(
    private val fromGoodCourse: Boolean,
    private val courseId: String,
    private val chapterId: String?,
    private val courseName: String,
    private val fragment: BaseFragment<*>
) : (com.norretor.collegelive.data.ChapterNextStep) -> Unit {
    override fun invoke(chapterNextStep: com.norretor.collegelive.data.ChapterNextStep) {
        try {
            val bundle = Bundle()
            // isEnd is read as a flag: only the value 1 marks the course as ended, so 0 or any
            // other number gives false.
            bundle.putBoolean("COURSE_IS_END", chapterNextStep.isEnd == 1)
            bundle.putBoolean("FROM_GOOD_COURSE", fromGoodCourse)
            bundle.putString("SECTION_ID", chapterNextStep.nextId)
            bundle.putString("COURSE_ID", courseId)
            bundle.putString("CHAPTER_ID", chapterId)
            // The type is matched on its toString form, so a numeric 2 and the string "2" land in
            // the same branch.
            when (chapterNextStep.nextSubModuleType.toString()) {
                "2" -> if (chapterNextStep.nextType == 1) {
                    bundle.putString("COURSE_NAME", courseName)
                    bundle.putString("TITLE_NAME", chapterNextStep.nextName)
                    fragment.startContainerFromFragment(AudioCourseFragment::class.java.canonicalName, bundle)
                } else {
                    CourseUtils.toPlayVideo(fragment, "2", chapterNextStep.nextId, courseId, chapterId, courseName, "", chapterNextStep.isEnd == 1, fromGoodCourse)
                }
                "5" -> fragment.startContainerFromFragment(PracticeTaskFragment::class.java.canonicalName, bundle)
                "6", "10" -> fragment.openUrlFromFragment(if ((chapterNextStep.urlLink?.isNotEmpty() == true)) chapterNextStep.urlLink else chapterNextStep.resourceUrl)
                "4" -> {
                    val act = fragment.activity
                    if (act != null) act.openUrlFromActivity(chapterNextStep.homeworkLinkUrl)
                }
                "3" -> {
                    CourseUtils.toPlayVideo(fragment, "3", chapterNextStep.nextId, courseId, chapterId, courseName, chapterNextStep.homeworkLinkUrl, chapterNextStep.isEnd == 1, fromGoodCourse)
                }
            }
            // Finishing only while the fragment still has an activity keeps requireActivity from
            // throwing on a detached fragment.
            if (fragment.activity != null) {
                fragment.requireActivity().finish()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
