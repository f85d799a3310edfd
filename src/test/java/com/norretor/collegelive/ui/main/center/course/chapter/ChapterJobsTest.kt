package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.play.VideoCourseActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C3 chapter list of a bought course, C4 chapter detail and what its lessons, readings and tasks open. */
@RunWith(RobolectricTestRunner::class)
class ChapterJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun chapterListOpensUnlockedChaptersOnly() {
        val page = Jobs.openPage(ChapterListFragment::class.java, bundleOf("COURSE_ID" to "1001"))
        assertTrue(Jobs.texts(page).toString(), Jobs.texts(page).containsAll(listOf("第1讲 认识理财", "未学习", "未解锁")))
        Jobs.tap(page, "第2讲 记账与预算")
        assertEquals("该课程尚未开始", ShadowToast.getTextOfLatestToast())
        Jobs.tap(page, "第1讲 认识理财")
        val next = Jobs.started(page)!!
        assertEquals(ChapterDetailFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("c1001-1", next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("CHAPTER_ID"))
    }

    @Test
    fun lessonOpensTheVideoPlayerAndLockedLessonsStayShut() {
        val page = chapter()
        Jobs.tap(page, "收入与支出")
        assertEquals("请先完成前面课程", ShadowToast.getTextOfLatestToast())
        Jobs.tap(page, "什么是理财")
        assertEquals("s1001-1", Jobs.request("api/v1/course/getSectionDataV2").param("sectionId"))
        Jobs.waitFor { Jobs.started(page)?.component?.className == VideoCourseActivity::class.java.name }
    }

    @Test
    fun preClassReadingReportsReadThenOpensTheNextLesson() {
        val page = follow(chapter(), "课前导读", CourseBeforeThinkFragment::class.java)
        assertTrue(Jobs.texts(page).contains("钱从哪里来"))
        Jobs.tap(page, "下一步")
        assertEquals("r1001-1", Jobs.request("api/v1/course/chapterReportData").param("id"))
        assertEquals("r1001-1", Jobs.request("api/v1/course/getNextStep").param("currentSectionId"))
        Jobs.waitFor { Jobs.started(page)?.component?.className == VideoCourseActivity::class.java.name }
    }

    @Test
    fun preClassQuestionsPostTheChosenAnswer() {
        val page = follow(chapter(), "课前思考", NewCourseBeforeThinkFragment::class.java)
        assertTrue(Jobs.texts(page).contains("上课前先想一想：你的钱都花在哪里了？"))
        Jobs.tap(page, "开始")
        assertTrue(Jobs.texts(page).contains("你每月会记账吗？"))
        Jobs.tap(page, "从来不记")
        val answer = Jobs.request("api/v1/course/chapterThink/commit")
        assertEquals("B" to "q1", answer.param("answerOption") to answer.param("questionId"))
    }

    @Test
    fun practiceTaskWalksTheStepsThenOpensTheUpload() {
        val page = follow(chapter(), "实操任务", PracticeTaskFragment::class.java)
        assertTrue(Jobs.texts(page).containsAll(listOf("打开手机记账本", "开始练习")))
        Jobs.tap(page, "开始练习")
        assertTrue(Jobs.texts(page).contains("打开记账本"))
        Jobs.tap(page, "下一步")
        Jobs.tap(page, "去实操")
        val upload = Jobs.started(page)!!
        assertEquals(UploadPracticeTaskFragment::class.java.canonicalName, upload.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("ot1001-1", upload.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("SECTION_ID"))
    }

    @Test
    fun uploadPageReportsTheTaskScreenshots() {
        val page = Jobs.openPage(UploadPracticeTaskFragment::class.java, bundleOf("SECTION_ID" to "ot1001-1", "COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
        assertTrue(Jobs.texts(page).contains("记一周的账"))
        Jobs.tap(page, "提交")
        val report = Jobs.request("api/v1/course/chapterCustomerTask/report")
        assertEquals("ot1001-1", report.param("taskId"))
        assertTrue(report.param("certificateUrl")!!.endsWith("/files/ot1001-1-1.png"))
        Jobs.waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    @Test
    fun drainagePopupOpensItsPage() {
        val page = Jobs.openPage(ChapterListFragment::class.java, bundleOf("COURSE_ID" to "1001"))
        Jobs.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        Jobs.settle()
        assertEquals(WebViewActivity::class.java.name, Jobs.started(page)!!.component!!.className)
    }

    @Test
    fun ratingTheChapterLeadsToTheNpsSurvey() {
        val page = chapter()
        page.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        Jobs.tap(page, "提交评价")
        assertEquals("4", Jobs.request("api/v1/course/comment/submit").param("score"))
        Jobs.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val survey = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Jobs.texts(survey).contains("你有多大可能把本课推荐给朋友？"))
        Jobs.tap(survey, "推荐")
        Jobs.tap(survey, "提交")
        val answer = Jobs.request("api/v1/nps/submitAnswerForProgress")
        assertTrue(answer.body, answer.param("courseId") == "1001" && answer.param("answerListStr")!!.contains("a3"))
    }

    /** Taps [text] on [from] and opens the page it starts, which must be [fragment]. */
    private fun follow(from: Activity, text: String, fragment: Class<*>): Activity {
        Jobs.tap(from, text)
        val next = Jobs.started(from)!!
        assertEquals(fragment.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        return Jobs.openPage(fragment, next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!)
    }

    private fun chapter() = Jobs.openPage(ChapterDetailFragment::class.java, bundleOf("COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
}
