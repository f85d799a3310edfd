/*
 * Launches SplashActivity under different consent states and follows where it goes. launch builds
 * the splash and settles it, and Jobs.nextScreen runs its timers until it starts a screen. Consent
 * is the DEFAULT_PRIVACY_AGREED flag in SpStore. The tests that never call agreePrivacy meet the
 * privacy dialog first.
 */
package com.norretor.collegelive.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The splash and the privacy consent, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { Jobs.settle() }

    @Test
    fun agreedUserIsReportedAndGoesToMain() {
        Jobs.agreePrivacy()
        // With consent stored beforehand, the splash reaches MainActivity with no dialog step.
        val next = Jobs.nextScreen(launch())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNotNull(Jobs.request("api/v1/sys/reportAppLaunch"))
        // Checked without waiting, so the APPConfig request must already be recorded once the
        // launch report has been seen.
        assertNotNull(BackendStandIn.lastRequest("api/v1/sys/APPConfig"))
    }

    @Test
    fun tappingTheAdButtonOpensTheAdsPageFromMain() {
        // Stored before the splash is built, so anything sent during launch carries this id.
        SpStore.putString("ANDROID_ID", "splash-ad-device-01")
        Jobs.agreePrivacy()
        val splash = launch()
        val button = splash.findViewById<View>(R.id.iv_ad_click)
        // Polls without moving the looper clock until the ad's button is visible.
        Jobs.waitFor { button.visibility == View.VISIBLE }
        // After the ad's fade the skip label counts the seconds down.
        val skip = splash.findViewById<TextView>(R.id.tv_skip)
        // null while the label holds anything but the prefix and a number; the prefix followed by
        // "5" gives 5.
        val seconds = { skip.text.toString().removePrefix("跳过 ").toIntOrNull() }
        Jobs.waitWithClock { seconds() != null }
        val first = seconds()!!
        // Unlike the wait before it, this one does not move the looper clock. The !! throws if the
        // label stops being a number.
        Jobs.waitFor { seconds()!! < first }
        button.performClick()
        // The ad tap leads through MainActivity: the splash's next intent builds it, and the ad
        // page is what MainActivity starts in turn.
        val main = Robolectric.buildActivity(MainActivity::class.java, Jobs.nextScreen(splash)).setup().get()
        val page = Jobs.started(main)!!
        assertEquals("com.norretor.collegelive.ui.web.WebViewActivity", page.component!!.className)
        // The expected URL is built from the running port, so it follows whatever port the server
        // was started on.
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/operation/splashAd.html", page.getStringExtra("URL"))
    }

    @Test
    fun disagreeingTwiceGoesOnWithoutConsent() {
        val splash = launch()
        // The first cancel does not leave the splash. After settling, the newest dialog is a
        // second confirmation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        Jobs.settle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(Jobs.texts(confirm.window!!.decorView).contains("不同意并继续"))
        // The second cancel moves on to MainActivity without storing consent and without sending
        // the launch report.
        confirm.findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(MainActivity::class.java.name, Jobs.nextScreen(splash).component!!.className)
        assertFalse(SpStore.getBoolean("DEFAULT_PRIVACY_AGREED"))
        assertNull(BackendStandIn.lastRequest("api/v1/sys/reportAppLaunch"))
    }

    @Test
    fun updatedPolicyDialogHoldsTheSplashPastItsTimeout() {
        Jobs.agreePrivacy()
        SpStore.putBoolean("PRIVACY_SHOW", true) // a newer policy version came with an earlier config
        val splash = launch()
        // Jobs.dialog skips loading dialogs, so a request's loading dialog is not taken for the
        // policy dialog.
        val privacy = Jobs.dialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) // past the splash's 15 s timeout
        assertTrue(privacy.isShowing)
        // No started intent means the splash did not move on while the dialog was up.
        assertNull(Jobs.started(splash))
    }

    @Test
    fun agreeWithoutTickingTheBoxAsksForIt() {
        launch()
        val privacy = ShadowDialog.getLatestDialog()
        // Confirm without the box ticked shows the toast and leaves the dialog showing.
        privacy.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast())
        assertTrue(privacy.isShowing)
    }
}
