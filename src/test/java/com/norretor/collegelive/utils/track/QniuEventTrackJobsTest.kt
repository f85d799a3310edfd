/*
 * Takes the app from a cold start to its main screen under Robolectric and checks the trackEvent
 * request that BackendStandIn receives. The splash's privacy dialog is accepted, MainActivity is
 * built from the intent the splash started, and tabs are clicked until a batch of page views goes
 * out. Jobs.startBackend runs before the test and BackendStandIn.stop after it.
 */
package com.norretor.collegelive.utils.track

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.google.gson.JsonParser
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.MainActivity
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
import java.time.Duration

/** With the server's statistics switch on, the pages a user goes through reach the tracker in a batch, in the app's session. */
@RunWith(RobolectricTestRunner::class)
class QniuEventTrackJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun pageViewsOfTheTabsReachTheTracker() {
        // A fixed ANDROID_ID is stored before any screen exists, so anything that reads this key
        // at startup gets the same value on every run.
        SpStore.putString("ANDROID_ID", "track-device-01")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Jobs.idle()
        // Jobs.idle has let the splash show its dialog; the box is ticked first, then confirm is
        // clicked.
        val privacy = ShadowDialog.getLatestDialog()
        privacy.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        privacy.findViewById<View>(R.id.btn_confirm).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, Jobs.nextScreen(splash)).setup().get()
        Jobs.settle()
        val tabs = listOf(MainActivity.TabEnum.FIND, MainActivity.TabEnum.CIRCLE, MainActivity.TabEnum.HOME)
        // At most 12 clicks. round % 3 picks CIRCLE at round 1, then HOME, then FIND, and the loop
        // stops once a trackEvent request has arrived.
        for (round in 1..12) {
            if (BackendStandIn.lastRequest("api/v1/tracker/trackEvent") != null) break
            main.findTab(tabs[round % tabs.size])!!.view.performClick()
            Jobs.settle()
        }
        val sent = Jobs.request("api/v1/tracker/trackEvent").body
        assertTrue(sent.contains("\"project\":\"qiniu\"") && sent.contains("\"sub_project\":\"app\""))
        assertTrue(sent.contains("PageView"))
        // Each event carries the session: the push registration's device token and the time since the app's start.
        val props = JsonParser.parseString(JsonParser.parseString(sent).asJsonObject["props"].asString).asJsonArray
        val event = props.last().asJsonObject["event_props"].asJsonObject
        assertEquals(App.instance.pushToken, event["session_uuid"].asString)
        assertTrue(event["session_time"].asString.toLong() in 0..600_000)
    }
}
