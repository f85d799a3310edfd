/*
 * Checks what the WeChat entry screens do after a request or a payment result. The pay test
 * creates an order through the web page's control interface and reports a paid result to
 * WXPayEntryActivity. It then moves the main looper's clock with runClock until BackendStandIn has
 * been asked about the order and the success dialog is shown.
 */
package com.norretor.collegelive.wxapi

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Constants
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.web.JavaScriptInterface
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.utils.expandfun.NavKt.startWebView
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The screens WeChat starts (its OpenSDK calls onReq / onResp on them). */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun openAppFromWechatMessageGoesThroughTheSplash() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "yunxue://live?id=7" } })
        // Jobs.started returns the intent the entry screen launched, and !! fails the test if it
        // launched none.
        val next = Jobs.started(entry)!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("yunxue://live?id=7", next.dataString)
        assertEquals("yunxue://live?id=7", Constants.AppState.channelName)
    }

    @Test
    fun paidOrderShowsThePaySuccessDialog() {
        Jobs.login()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startWebView("https://h5.example.com/tool/home")
        // WebViewActivity is built from the intent startWebView sent. Its registered control
        // interface is then called directly, as the page's JavaScript would call it.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Jobs.started(host)).setup().get()
        val control = shadowOf(page.findViewById<WebView>(R.id.webview)).getJavascriptInterface("control") as JavaScriptInterface
        control.webToAppPage("""{"K":"tool-home-pay","V":{"courseId":"1002","type":3}}""")
        // Waits until an order id is stored in SpStore; the later setOrderPaid reads that id.
        Jobs.waitFor { SpStore.getString("PAYING_ORDER_ID").isNotEmpty() }
        // The success dialog is found by this course name in its text.
        SpStore.putString("PAYED_COURSE_NAMES", "《理财入门》")

        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = 0 })
        runClock { BackendStandIn.lastRequest("api/v1/order/payResult") != null }
        // Runs two more seconds with no condition and no assertion. That gives the screen time to
        // poll and to have shown the dialog if the order had been paid.
        runClock(2) { false }
        assertNull("no success before the order is paid", ShadowDialog.getShownDialogs().find { "《理财入门》" in Jobs.texts(it.window!!.decorView) })

        // Only after BackendStandIn marks the stored order as paid may the dialog appear.
        BackendStandIn.setOrderPaid(SpStore.getString("PAYING_ORDER_ID"))
        runClock { ShadowDialog.getShownDialogs().any { "《理财入门》" in Jobs.texts(it.window!!.decorView) } }
        assertTrue(entry.isFinishing)
    }

    /** Lets the main looper's clock run (the pay screen waits 2 s, then polls) until [done]. */
    private fun runClock(seconds: Int = 10, done: () -> Boolean) {
        // Both bounds are wall-clock time. Each pass advances the looper 200 ms and sleeps 20 ms,
        // so 2 seconds give at most about 100 passes, or some 20 s of looper time.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // Only runs longer than 2 s must end with done() true; a 2 s run just lets time pass.
        if (seconds > 2) assertTrue("not in time", done())
    }
}
