package com.norretor.collegelive.ui.common

import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N9: the learn clock page (router checkInPage): the user's check-in card. */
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
        assertTrue(BackendStandIn.lastRequest("api/v1/checkin/home") != null)
    }
}
