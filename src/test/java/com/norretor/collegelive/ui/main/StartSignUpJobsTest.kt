package com.norretor.collegelive.ui.main

import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A logged-in start: once the update check has passed (CheckAppUpdateAction), SignUpCourseUtils.joinCourse asks
 * checkLiveOrderAndSignUpV3 and, when the server answers type 1, opens its jumpUrl (the live class sign-up page).
 */
@RunWith(RobolectricTestRunner::class)
class StartSignUpJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        SpStore.putString("ANDROID_ID", "signup-device-01") // the server has a class for this device to sign up to
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun loggedInStartOpensTheSignUpPageTheServerNames() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.request("api/v1/live/checkLiveOrderAndSignUpV3")
        // peekNextStartedActivity only looks at the next intent, so Jobs.started on the next line
        // can still take it.
        Jobs.waitFor { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null }
        val page = Jobs.started(main)!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/h5/live/signup", page.getStringExtra(WebViewActivity.URL_KEY))
    }
}
