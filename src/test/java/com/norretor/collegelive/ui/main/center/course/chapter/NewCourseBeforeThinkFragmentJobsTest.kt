package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pre-class questions (the chapter page's "课前思考"), and the practice task (its "实操任务"). */
@RunWith(RobolectricTestRunner::class)
class NewCourseBeforeThinkFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the user comes from
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun preClassQuestionsPostTheAnswerThenReportCompletion() {
        val page = follow(chapter(), "课前思考", NewCourseBeforeThinkFragment::class.java)
        assertTrue(Jobs.texts(page).contains("上课前先想一想：你的钱都花在哪里了？"))
        Jobs.tap(page, "开始")
        assertTrue(Jobs.texts(page).containsAll(listOf("你每月会记账吗？", "每天都记", "从来不记")))
        Jobs.tap(page, "从来不记")
        val answer = Jobs.request("api/v1/course/chapterThink/commit")
        assertEquals(listOf("B", "q1", "p1001-1"), listOf(answer.param("answerOption"), answer.param("questionId"), answer.param("id")))
        // The same "开始" label, tapped again after an answer, now reports completion. It then asks
        // for the next step, passing the same section id p1001-1 as currentSectionId.
        Jobs.tap(page, "开始")
        assertEquals("p1001-1", Jobs.request("api/v1/course/chapterThink/complete").param("id"))
        assertEquals("p1001-1", Jobs.request("api/v1/course/getNextStep").param("currentSectionId"))
    }

    @Test
    fun practiceTaskWalksTheStepsThenOpensTheUpload() {
        val page = follow(chapter(), "实操任务", PracticeTaskFragment::class.java)
        // The practice page asks for its task detail by the id t1001-1, which it read from the
        // bundle that follow passed on.
        assertEquals("t1001-1", Jobs.request("api/v1/practicalTask/detail").param("id"))
        assertTrue(Jobs.texts(page).containsAll(listOf("打开手机记账本", "记下今天的每一笔支出", "开始练习")))
        Jobs.tap(page, "开始练习")
        assertTrue(Jobs.texts(page).containsAll(listOf("第1步", "打开记账本")))
        Jobs.tap(page, "下一步")
        assertTrue(Jobs.texts(page).containsAll(listOf("最后一步", "记下今天的支出")))
        Jobs.tap(page, "去实操")
        // "去实操" starts another ContainerActivity page. The upload page gets the section id
        // ot1001-1, which is not the practice task id.
        val upload = Jobs.started(page)!!
        assertEquals(UploadPracticeTaskFragment::class.java.canonicalName, upload.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("ot1001-1", upload.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("SECTION_ID"))
        shadowOf(page).receiveResult(upload, Activity.RESULT_OK, null) // the upload page's answer: uploaded
        // The result goes straight to the page, and the success dialog can appear later. waitFor
        // therefore polls until the latest dialog holds both texts.
        Jobs.waitFor { ShadowDialog.getLatestDialog()?.let { Jobs.texts(it.window!!.decorView).containsAll(listOf("实操提交成功", "完成本章")) } == true }
        // A non-zero height shows that the dialog's iv_left view was laid out, not only inflated.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_left).height > 0)
    }

    /** Taps [text] on [from] and opens the page it starts, which must be [fragment]. */
    private fun follow(from: Activity, text: String, fragment: Class<*>): Activity {
        Jobs.tap(from, text)
        // The `!!` fails the test at once if the tap started nothing.
        val next = Jobs.started(from)!!
        assertEquals(fragment.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The page is built from the bundle the tap put into the intent, so it receives exactly
        // the arguments the app sent.
        return Jobs.openPage(fragment, next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!)
    }

    /**
     * Every request id checked later (p1001-1, t1001-1, ot1001-1) follows from these course and
     * chapter ids.
     */
    private fun chapter() = Jobs.openPage(ChapterDetailFragment::class.java, bundleOf("COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
}
