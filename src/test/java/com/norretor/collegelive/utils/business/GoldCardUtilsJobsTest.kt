/*
 * Opens the gold-card dialog on the main page and taps buy. The order request is for course 3001.
 * The test then waits for the order id to be stored in SpStore with course type 4, and checks that
 * it matches the single order the backend holds.
 */
package com.norretor.collegelive.utils.business

import android.view.View
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gold-card dialog that VIP-gated content opens; "buy" orders the VIP course, which stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class GoldCardUtilsJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun buyOrdersVipCourse() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        GoldCardUtils.showGoldCardDialog(main)
        Jobs.dialog().findViewById<View>(R.id.tv_buy).performClick()
        assertEquals("3001", Jobs.request("api/v1/order/submitOrderPayForApp").param("courseId"))
        // The order id is stored after the response, so the test polls.
        Jobs.waitFor { SpStore.getString("PAYING_ORDER_ID").isNotEmpty() }
        assertEquals(4, SpStore.getInt("PAYING_COURSE_TYPE"))
        // The backend holds exactly one order, the one the app stored.
        assertEquals(BackendStandIn.orders(), setOf(SpStore.getString("PAYING_ORDER_ID")))
    }
}
