/*
 * Feeds PushActivity notification bodies and checks which screen it starts and what it sends to
 * BackendStandIn. tapNotification builds the activity, idles once and returns the intent it
 * started. If nothing was started, !! fails the test. setUp and tearDown restart and stop
 * BackendStandIn around each test.
 */
package com.norretor.collegelive.ui

import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A push notification tapped, and the device's push token reported. */
@RunWith(RobolectricTestRunner::class)
class PushActivityJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun tapNotification(body: String): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushActivity::class.java).putExtra("body", body)
        val push = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
        Jobs.idle()
        return Jobs.started(push)!!
    }

    @Test
    fun tappedPushOpensTheAppAtItsTargetAndIsReported() {
        Jobs.login()
        // The data field is itself a JSON string inside the outer JSON, hence the escaped quotes.
        val next = tapNotification("""{"extra":{"type":"course","data":"{\"courseId\":\"1001\",\"report\":\"r1\"}"}}""")
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("course", next.getStringExtra("PUSH_MSG_TYPE"))
        assertEquals("APP_LAUNCH_PUSH", next.getStringExtra("APP_LAUNCH_MODEL"))
        // Passes only if the click report reaches BackendStandIn within waitFor's 10 s.
        Jobs.request("api/v1/sys/reportClickLog")
    }

    @Test
    fun malformedPushStillOpensTheSplash() {
        // A body that is not JSON still starts an activity, and the splash gets an empty type
        // extra, not a missing one.
        val next = tapNotification("not json")
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("", next.getStringExtra("PUSH_MSG_TYPE"))
    }

    @Test
    fun loggedInUserReportsThePushToken() {
        Jobs.login()
        Jobs.agreePrivacy() // as App.onCreate does at the next start once consent is given
        // The report's pushToken parameter must equal App's own token and must not be empty.
        val token = Jobs.request("api/v1/login/reportPushToken").param("pushToken")
        assertEquals(App.instance.pushToken, token)
        assertTrue(!token.isNullOrEmpty())
    }
}
