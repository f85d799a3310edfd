/*
 * Shows a pre-class reflection page for one course section: loadData copies the ids from the
 * fragment arguments, then fetches the section's read config to show its image and title. The
 * next-step listener is set only in that response callback. A click reports the section as read,
 * then asks CourseUtils for the next step.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.view.View
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.md2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.business.CourseUtils

class CourseBeforeThinkFragment: BaseFragment<md2>(R.layout.fragment_course_before_think_old) {

    private var courseId: String? = null
    private var sectionId: String? = null
    private var chapterId: String? = null

    override fun loadData() {
        arguments?.run {
            sectionId = getString("SECTION_ID")
            courseId = getString("COURSE_ID")
            chapterId = getString("CHAPTER_ID")
            // When the course has ended, binding.I is hidden, though the click listener is still
            // set on it after loading.
            if (getBoolean("COURSE_IS_END")) binding.I.visibility = View.GONE
            setChapterId(chapterId)
        }

        // Runs even without arguments; the ids then stay null and go out as empty strings.
        requestData()

    }

    // The chapter is this page's content id in the tracked events.
    private fun setChapterId(chapterId: String?) {
        pageName = chapterId
    }

    private fun requestData() {
        AutoRequest.params {
            put("readId", sectionId.orEmpty())
        }.getChapterReadConfig({
            // 加载课前思考图片
            ImageLoader.loadImage(binding.ivImage, context, it.urlResource)
            binding.H.setTitle(it.title)
            rebindClickListeners()
        })
    }

    private fun rebindClickListeners() {

        // 下一步
        binding.I.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            // 防止重复点击
            if (ClickGuard.isFastClick(view)) return@setOnClickListener
            EventTracker.onEvent(this, "singlecourse_pre_next_click", true)
            reportReady()
        }

    }

    private fun reportReady() {
        // 上报已读后进入下一步
        AutoRequest.params {
            put("id", sectionId.orEmpty())
            put("reportType", "1")
        }.reportChapterData({
            // Only reached after the read report succeeds; FROM_GOOD_COURSE falls back to false
            // when arguments are null.
            CourseUtils.requestNextStep(this@CourseBeforeThinkFragment, position = "1",preNode = sectionId.orEmpty(),courseId, chapterId,arguments?.getString("COURSE_NAME"),arguments?.getBoolean("FROM_GOOD_COURSE")?:false)
        })
    }

}
