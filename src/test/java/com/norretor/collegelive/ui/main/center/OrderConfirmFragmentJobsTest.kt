/*
 * Opens the order page for course 1002 the way CourseUtils.openOrderConfirm starts it, then checks
 * paying with and without the agreement ticked, plus a pack order. openOrder builds MainActivity,
 * takes the intent it started, builds ContainerActivity from that intent, and waits until the
 * title and price show. A pay tap sends submitOrderPay, and the id stored under PAYING_ORDER_ID
 * must be the one order the backend holds.
 */
package com.norretor.collegelive.ui.main.center

import android.os.Bundle
import android.widget.CheckBox
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.business.CourseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The order page shows the course; paying creates an order, which stays unpaid (no WeChat here). */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openOrder(): ContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CourseUtils.openOrderConfirm(main, "1002")
        // The order page is built from the ContainerActivity intent that the helper started.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("基金进阶课", "¥99.00")) }
        return page
    }

    @Test
    fun payCreatesUnpaidOrder() {
        val page = openOrder()
        Jobs.fingerTap(page.window.decorView, Jobs.withText(page.window.decorView, "立即支付")!!)
        val order = Jobs.request("api/v1/order/submitOrderPay")
        assertEquals("1002", order.param("productId"))
        // The order id is stored only after the request answers, so the test waits for it.
        Jobs.waitFor { SpStore.getString("PAYING_ORDER_ID").isNotEmpty() }
        // The backend holds exactly one order, and it is the stored one.
        assertEquals(BackendStandIn.orders(), setOf(SpStore.getString("PAYING_ORDER_ID")))
    }

    @Test
    fun payWithoutAgreementIsRefused() {
        val page = openOrder()
        // Unticking the box directly makes the pay tap refuse before any request is sent.
        page.findViewById<CheckBox>(R.id.cb_agreement).isChecked = false
        Jobs.fingerTap(page.window.decorView, Jobs.withText(page.window.decorView, "立即支付")!!)
        Jobs.settle()
        assertEquals("请勾选课程服务协议后购买", ShadowToast.getTextOfLatestToast())
        assertEquals(null, BackendStandIn.lastRequest("api/v1/order/submitOrderPay"))
    }

    @Test
    fun packOrderListsItsCourses() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Jobs.openPage(OrderConfirmFragment::class.java, Bundle().apply { putBoolean(OrderConfirmFragment.PACK_COURSE_KEY, true) })
        // Waits until the last course is laid out with a width, not merely present.
        Jobs.waitFor { (Jobs.withText(page.window.decorView, "股票小白课")?.width ?: 0) > 0 }
        assertTrue(Jobs.texts(page).containsAll(listOf("理财入门训练营", "基金进阶课", "股票小白课", "¥199")))
    }
}
