/*
 * Tests the exam page and its analysis page, entered by calling CourseUtils.toExam directly from a
 * bare Activity. openExam checks the type of the exam request and waits until toExam has started a
 * screen. It then builds ContainerActivity from that intent. find and tap work on the live view
 * tree by visible text. Each test answers the questions and submits with the btn view. It then
 * either reads the analysis page, follows its sign reward dialog, or checks that a multiple-choice
 * answer with one option never reaches the backend.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.CourseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The exam and its analysis, opened as CourseUtils.toExam opens a course's final exam (no section).
 * No screen of the tree calls toExam, so the test starts there.
 */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * Searches depth-first from view through ViewGroup children and returns the first TextView
     * whose text equals text exactly. It returns null when nothing matches, so the `!!` in tap
     * fails on a missing label.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: Activity, text: String) {
        var v = find(activity.window.decorView, text)!!
        // The matched text view may have no listener of its own, so the loop climbs parents until
        // one has a listener. If no view up to the root has one, the cast of the non-View top
        // parent throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        Jobs.idle()
    }

    private fun openExam(sectionId: String? = null): ContainerActivity {
        val course = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseUtils.toExam(course, false, false, "c1001-1", sectionId, "理财入门训练营", "1001", false)
        // The type is "2" when no section is given (a course's final exam) and "1" for a section
        // exam. For example, openExam("s1001-1") expects "1".
        assertEquals(if (sectionId == null) "2" else "1", Jobs.request("api/v1/learning/examV3").param("type"))
        // The exam screen is started after the request, not during the call, so the test polls for
        // it.
        Jobs.waitFor { shadowOf(course).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(course)).setup().get().also { Jobs.settle() }
    }

    @Test
    fun answeredExamIsSubmittedAndAnalysed() {
        val exam = openExam()
        assertTrue("1、应急金一般留几个月的开支？" in Jobs.texts(exam))
        // One option answers the first question and two answer the multiple-choice one. The sent
        // answers show that pair as A,B.
        tap(exam, "3到6个月")
        tap(exam, "货币基金")
        tap(exam, "国债")
        val submit = exam.findViewById<View>(R.id.btn)
        assertTrue(submit.isEnabled)
        submit.performClick()
        val sent = Jobs.request("api/v1/learning/completeExamV3")
        assertEquals("e1001", sent.param("examId"))
        // Only the multiple-choice pick, "A,B", is checked inside answerListStr.
        assertTrue(sent.param("answerListStr").contains("A,B"))
        Jobs.waitFor { shadowOf(exam).peekNextStartedActivity() != null }
        val analysis = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(exam)).setup().get().also { Jobs.settle() }
        // All answers are right, so the analysis shows 100%.
        assertTrue("100%" in Jobs.texts(analysis))
    }

    /** A section's exam (homework off): the analysis offers 作业奖励, which opens the streak dialog. */
    @Test
    fun sectionExamAnalysisOpensTheSignRewardDialog() {
        val exam = openExam("s1001-1")
        listOf("3到6个月", "货币基金", "国债").forEach { tap(exam, it) }
        exam.findViewById<View>(R.id.btn).performClick()
        Jobs.waitFor { shadowOf(exam).peekNextStartedActivity() != null }
        val analysis = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(exam)).setup().get().also { Jobs.settle() }
        // The analysis page asks examSignPop for the section id. This is why this test opens a
        // section exam rather than a final exam.
        assertEquals("s1001-1", Jobs.request("api/v1/courseSign/examSignPop").param("sectionId"))
        // EXTRA_TYPE opens the dialog once on entry; close it, then open it from the title.
        val first = Jobs.dialog()
        Jobs.fingerTap(first.window!!.decorView, first.findViewById(R.id.iv_left))
        assertTrue(!first.isShowing)
        tap(analysis, "作业奖励")
        val dialog = Jobs.dialog()
        // The dialog's texts go into the failure message, so a failure shows what the dialog did
        // display.
        assertTrue(Jobs.texts(dialog.window!!.decorView).toString(), Jobs.texts(dialog.window!!.decorView).containsAll(listOf("你已连续完成作业 1 天", "理财打卡挑战", "第3天")))
        assertTrue(dialog.findViewById<View>(R.id.ll_sign).height > 0) // the day cell that the binder colours
        Jobs.fingerTap(dialog.window!!.decorView, dialog.findViewById(R.id.iv_left))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun multipleChoiceWithOneAnswerIsNotSent() {
        val exam = openExam()
        tap(exam, "3到6个月")
        // Only one of the two multiple-choice options is picked here.
        tap(exam, "国债")
        exam.findViewById<View>(R.id.btn).performClick()
        assertEquals("请选择多项", ShadowToast.getTextOfLatestToast())
        // settle runs pending work first, so a request sent late would still show up before the
        // null check.
        Jobs.settle()
        assertNull(BackendStandIn.lastRequest("api/v1/learning/completeExamV3"))
    }
}
