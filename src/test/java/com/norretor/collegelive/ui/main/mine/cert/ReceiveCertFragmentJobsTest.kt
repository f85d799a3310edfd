/*
 * Takes a final exam to its graduation certificate and shares it. The exam opens from a bare
 * Activity through CourseUtils.toExam. The test picks three answers, submits, opens the analysis,
 * taps "领取证书" and checks the certificate's request and text. Each page is built from the intent
 * the previous one started, by follow.
 */
package com.norretor.collegelive.ui.main.mine.cert

import android.app.Activity
import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.CourseUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The graduation certificate from the final exam's analysis ("领取证书"). The exam opens as
 * CourseUtils.toExam opens a course's final exam (ExamJobsTest: no screen of the tree calls toExam).
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveCertFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Runs [tap] on [from] and opens the page it starts. */
    private fun follow(from: Activity, tap: () -> Unit): ContainerActivity {
        tap()
        // Unlike the Mine-tab helpers, follow here waits for the next started intent without
        // draining, since the exam pages start theirs only after their requests answer.
        Jobs.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(from)).setup().get().also { Jobs.settle() }
    }

    @Test
    fun passedExamLeadsToTheGraduationCertificate() {
        // A plain Activity is enough as host: toExam only needs a context to start the exam page
        // from.
        val course = Robolectric.buildActivity(Activity::class.java).setup().get()
        val exam = follow(course) { CourseUtils.toExam(course, false, false, "c1001-1", null, "理财入门训练营", "1001", false) }
        // One tap per question, picking the answers that lead to a passed exam and so to the
        // certificate button.
        Jobs.tap(exam, "3到6个月")
        Jobs.tap(exam, "货币基金")
        Jobs.tap(exam, "国债")
        // btn submits the answers, and the analysis page is started from the exam page.
        val analysis = follow(exam) { exam.findViewById<View>(R.id.btn).performClick() }
        val cert = follow(analysis) { Jobs.tap(analysis, "领取证书") }
        // The certificate page asks for the certificate by its exam paper path.
        assertTrue(BackendStandIn.requests().any { it.path == "api/v1/user/examPaper/cert1" })
        val shown = Jobs.texts(cert)
        assertTrue(shown.toString(), "毕业证书" in shown && "祝贺 学员 同学！" in shown && shown.any { it.startsWith("在《理财入门训练营》学习期满") })
        // Share: the QR code (launcher icon in its centre) on a copy of the certificate, to WeChat moments.
        Jobs.tap(cert, "分享到朋友圈留念")
        // Sharing is confirmed by the share library's log line for the moments channel, as no
        // WeChat app runs here.
        Jobs.waitFor { ShadowLog.getLogsForTag("ShareAction").any { it.msg.startsWith("share to WEIXIN_CIRCLE") } }
    }
}
