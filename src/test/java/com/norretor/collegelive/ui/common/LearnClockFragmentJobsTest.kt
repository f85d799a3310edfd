/*
 * Opens LearnClockFragment as a logged-in user and checks its card texts. It then shares the card
 * and resumes the page. The share shows up only as a log line under the ShareAction tag.
 */
package com.norretor.collegelive.ui.common

import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The learn clock page (router checkInPage): the user's check-in card, shared to WeChat Moments. */
@RunWith(RobolectricTestRunner::class)
class LearnClockFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun showsTheCheckInCard() {
        val page = Jobs.openPage(LearnClockFragment::class.java)
        Jobs.waitFor { Jobs.texts(page).contains("每天进步一点点") }
        assertTrue(Jobs.texts(page).contains("学员"))
        // Checked after the card texts appear, so the check-in home request must be recorded by
        // then.
        assertTrue(BackendStandIn.lastRequest("api/v1/checkin/home") != null)
    }

    @Test
    fun sharingTheCardSharesItAndShowsTheClockInDialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, LearnClockFragment::class.java.canonicalName)
        // The controller is kept, not just the activity, so the test can later pause and resume
        // the page as leaving and coming back would.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        Jobs.waitFor { Jobs.texts(page.get()).contains("每天进步一点点") }
        Jobs.tap(page.get(), "分享到朋友圈")
        // Polls the captured logs for the line the share writes under ShareAction.
        Jobs.waitFor { ShadowLog.getLogsForTag("ShareAction").any { it.msg.startsWith("share to WEIXIN_CIRCLE") } }
        // Back from WeChat: the page resumes.
        page.pause().resume()
        Jobs.settle()
        // The success dialog is found by its text among all showing dialogs, since it need not be
        // the newest.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && "打卡成功" in Jobs.texts(it.window!!.decorView) })
    }
}
