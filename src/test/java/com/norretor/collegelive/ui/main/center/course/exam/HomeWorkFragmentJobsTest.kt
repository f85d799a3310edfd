/*
 * Tests the homework page that CourseUtils.toExam opens when its homework flags are true and a
 * section is given. Each test starts from a bare Activity, waits for the intent toExam starts,
 * builds ContainerActivity from it and answers one question at a time. A correct first answer
 * moves to question 2 only after a delay, so the test advances the main looper's clock. "确定"
 * submits the answers. The first test checks that completeExamV3 is sent; the second shows that
 * taking back a right option produces a wrong verdict.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.app.Activity
import android.os.Looper
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Homework: a section's exam with homework on, opened as CourseUtils.toExam opens it
 * (no screen of the tree calls toExam, so the test starts there, as ExamJobsTest does).
 */
@RunWith(RobolectricTestRunner::class)
class HomeWorkFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() {
        // Removes the floating player view first, so it does not carry over into the next test.
        MediaPlayerUtil.removeFromWindow()
        BackendStandIn.stop()
    }

    @Test
    fun homeworkAnswersAreGradedAndSent() {
        val course = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Unlike ExamJobsTest, the third and last arguments are true here. That combination leads
        // to HomeWorkFragment, as the fragment-name assertion below checks.
        CourseUtils.toExam(course, false, true, "c1001-1", "s1001-1", "什么是理财", "1001", true)
        assertEquals("s1001-1", Jobs.request("api/v1/learning/examV3").param("sectionId"))
        Jobs.waitFor { shadowOf(course).peekNextStartedActivity() != null }
        val next = Jobs.started(course)!!
        assertEquals(HomeWorkFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val work = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get().also { Jobs.settle() }
        // The texts shown go into the failure message.
        assertTrue(Jobs.texts(work).toString(), Jobs.texts(work).containsAll(listOf("第 1 题/共 2 题", "1.应急金一般留几个月的开支？")))
        Jobs.tap(work, "3到6个月")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)) // the next question follows a correct answer after 2.3 s
        assertTrue(Jobs.texts(work).toString(), "【多选题】2.哪些属于低风险产品？" in Jobs.texts(work))
        Jobs.tap(work, "货币基金")
        Jobs.tap(work, "国债")
        Jobs.tap(work, "确定")
        val sent = Jobs.request("api/v1/learning/completeExamV3")
        // The type "1" matches the section-exam type that ExamJobsTest checks on the examV3
        // request.
        assertEquals(listOf("e1001", "s1001-1", "1"), listOf(sent.param("examId"), sent.param("sectionId"), sent.param("type")))
        assertTrue(sent.param("answerListStr"), sent.param("answerListStr").contains("A,B"))
        // The report entry appears only after the submit's answer is handled, so the test polls
        // for it.
        Jobs.waitFor { "查看作业报告" in Jobs.texts(work) }
    }

    @Test
    fun aRightOptionTakenBackLeavesTheMultiChoiceAnswerWrong() {
        val course = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseUtils.toExam(course, false, true, "c1001-1", "s1001-1", "什么是理财", "1001", true)
        Jobs.waitFor { shadowOf(course).peekNextStartedActivity() != null }
        val work = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(course)!!).setup().get().also { Jobs.settle() }
        Jobs.tap(work, "3到6个月")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        Jobs.tap(work, "货币基金")
        Jobs.tap(work, "国债")
        Jobs.tap(work, "国债") // taken back: only 货币基金 of the right pair A,B stays picked
        Jobs.tap(work, "确定")
        // The verdict is a toast with a custom view. Its texts are therefore read from the view,
        // not through getTextOfLatestToast.
        Jobs.waitFor { ShadowToast.getLatestToast()?.view?.let { "答错了" in Jobs.texts(it) } == true }
    }
}
