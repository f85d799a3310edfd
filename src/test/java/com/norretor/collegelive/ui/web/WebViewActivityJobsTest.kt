/*
 * Covers WebViewActivity and its two JavaScript bridges. The tests open the tool page with
 * openWeb, send a command through "control" or call a method on "android", and check what follows.
 * They check backend requests, started activities, dialogs, or the script sent back to the page.
 * ScriptRecordingWebView keeps every script, for flows that send more than one.
 */
package com.norretor.collegelive.ui.web

import android.app.Activity
import android.content.Intent
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startWebView
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/** The in-app web page and what its two JavaScript bridges do. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityJobsTest {
    /**
     * The page openWeb opens by default; tests also use it as the link they share.
     */
    private val url = TOOL_PAGE

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()


    @Test
    fun loadsThePageWithTheTokenUnderItsTitle() {
        val page = openWeb()
        assertEquals(url, page.web().lastLoadedUrl)
        // The logged-in user's token goes with the page load as a Token header, not only in the
        // URL.
        assertEquals("tok-standin-0001", page.web().lastAdditionalHttpHeaders["Token"])
        assertTrue(Jobs.texts(page).contains("学习工具"))
    }

    @Test
    fun toolPaySubmitsTheOrder() {
        val page = openWeb()
        page.control().webToAppPage("""{"K":"tool-home-pay","V":{"courseId":"1002","type":3}}""")
        assertEquals("1002", Jobs.request("api/v1/order/submitOrderPay").param("courseId"))
        // The submitted order must also be recorded by the backend, not only requested.
        assertTrue(BackendStandIn.orders().isNotEmpty())
    }

    @Test
    fun unboundWechatAccountIsAskedToBindFirst() {
        App.instance.user.accountStatus = 2
        val page = openWeb()
        page.control().webToAppPage("""{"K":"gold-member-pay","V":{"courseId":"1002"}}""")
        // The bind dialog appears after a later task, so the test waits for its text.
        Jobs.waitFor { Jobs.texts(Jobs.dialog().window!!.decorView).any { "绑定您的微信" in it } }
        // With WeChat unbound, no order request is sent.
        assertNull(BackendStandIn.lastRequest("api/v1/order/submitOrderPayForApp"))
    }

    @Test
    fun returnHomeOpensTheHomeTab() {
        val page = openWeb()
        page.control().webToAppPage("""{"K":"return-home"}""")
        val next = Jobs.started(page)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(MainActivity.TabEnum.HOME, next.getSerializableExtra("TAB_ENUM"))
        // The web page finishes itself once it hands over to the home tab.
        assertTrue(page.isFinishing)
    }

    @Test
    fun shareBoardOffersWechatAndMoments() {
        val page = openWeb()
        page.control().webToAppPage("""{"K":"live-course-share","V":{"link":"$url","title":"课"}}""")
        Jobs.settle()
        // The share board is a dialog; its channels are read from its text.
        val board = Jobs.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(board.toString(), board.containsAll(listOf("微信", "朋友圈")))
    }

    @Test
    fun accountClosureLogsOutAndShowsTheReminder() {
        val page = openWeb()
        // Here the payload carries the reminder text and its button title, which the dialog shown
        // after logout uses.
        page.control().webToAppPage("""{"K":"close-account-logout","V":{"reminder":"账号已注销","confirmTitle":"知道了"}}""")
        Jobs.request("api/v1/login/logout")
        Jobs.waitFor { Jobs.texts(Jobs.dialog().window!!.decorView).contains("账号已注销") }
    }

    @Test
    fun checkMethodAnswersWhetherTheCommandExists() {
        val page = openWeb()
        page.android().checkMethod("""{"name":"getToken"}""", "cb1")
        // The reply is JSON inside a script string, so its quotes arrive escaped.
        assertTrue(page.reply().contains("""\"exist\":1"""))
        page.android().checkMethod("""{"name":"noSuchCommand"}""", "cb2")
        assertTrue(page.reply().contains("""\"exist\":0"""))
    }

    @Test
    fun goldMemberPurchaseSubmitsTheOrder() {
        val page = openWeb()
        // Buying gold member through "android" sends submitOrderPayForApp.
        page.android().buyGoldMemberVIP("""{"courseId":"1002"}""", "cb1")
        assertEquals("1002", Jobs.request("api/v1/order/submitOrderPayForApp").param("courseId"))
    }

    @Test
    fun getTokenAnswersTheUsersToken() {
        val page = openWeb()
        page.android().getToken("{}", "cb1")
        assertTrue(page.reply().contains("tok-standin-0001"))
    }

    @Test
    fun setTitleAndPushWindow() {
        val page = openWeb()
        // An empty callback name: this call answers nothing, its effect is on the screen.
        page.android().setTitle("""{"title":"我的订单"}""", "")
        Jobs.settle()
        assertTrue(Jobs.texts(page).contains("我的订单"))
        page.android().pushWindow("""{"url":"https://h5.example.com/next"}""", "")
        Jobs.settle()
        val next: Intent = Jobs.started(page)!!
        // pushWindow opens the new URL in a further web page under URL_KEY.
        assertEquals("https://h5.example.com/next", next.getStringExtra(WebViewActivity.URL_KEY))
    }

    @Test
    fun shareWithoutWechatAnswersFailure() {
        val page = openWeb()
        page.android().share("""{"link":"$url","title":"课","imgUrl":"$url.png","shareChannelType":1,"shareContentType":1}""", "cb1")
        // With no WeChat app to share to, the callback reports success 0.
        assertTrue(page.reply().contains("""\"success\":0"""))
    }

    /** The user leaves the page for the share and comes back to it. */
    private fun WebViewActivity.leaveAndReturn() {
        // Pausing and resuming is what the share flow waits for to report its result, as when the
        // user returns from the share app.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(this@leaveAndReturn); callActivityOnResume(this@leaveAndReturn) }
        Jobs.settle()
    }

    /**
     * Shadow.extract returns the custom shadow only in tests whose Config installs it.
     */
    private fun WebViewActivity.scripts() = Shadow.extract<ScriptRecordingWebView>(findViewById<WebView>(R.id.webview)).scripts

    @Test
    @Config(shadows = [ScriptRecordingWebView::class])
    fun sharePanelResultReachesThePageAndEarnsTheDiamond() {
        val page = openWeb()
        page.android().showSharePanel("""{"link":"$url","title":"课","imgUrl":"$url.png","shareChannelType":1,"shareContentType":1,"shareSuccessCallBackType":2}""", "cb7")
        page.leaveAndReturn()
        // Among the scripts, one must answer callback cb7 and carry the callback type the page
        // asked for.
        assertTrue(page.scripts().toString(), page.scripts().any { "cb7" in it && """\"shareSuccessCallBackType\":2""" in it })
        // A share with callback type 2 earns the share diamond, sent with shareType "2".
        assertEquals("2", Jobs.request("api/v1/opencourse/getOpenCourseShareDiamond").param("shareType"))
        // A lambda, since the popup is looked for again after it appears.
        val popup = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "去兑换" in Jobs.texts(it.window!!.decorView) } }
        Jobs.waitFor { popup() != null }
        val shown = popup()!!.window!!.decorView
        assertTrue(Jobs.texts(shown).contains("分享成功，获得10钻石"))
        // Checks the button got a real size, not just that it exists.
        assertTrue(Jobs.withText(shown, "去兑换")!!.height > 0)
        // The popup's background image loads from the backend; its height is checked after that
        // request.
        Jobs.request("pic/share-diamond.png")
        assertTrue(shown.findViewById<ImageView>(R.id.iv_bg).height > 0)
        Jobs.tap(shown, "去兑换")
        var course: Intent? = null
        // Keeps the last started intent that was seen, since started drains them and the container
        // page may come after other intents.
        Jobs.waitFor { course = Jobs.started(page) ?: course; course?.component?.className == ContainerActivity::class.java.name }
        assertEquals(CourseDetailFragment::class.java.canonicalName, course!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("1002", course!!.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("id"))
    }

    @Test
    @Config(shadows = [ScriptRecordingWebView::class])
    fun platformShareResultReachesThePage() {
        val page = openWeb()
        page.control().webToAppPage("""{"K":"social-platform-share","V":{"link":"$url","title":"课","imgUrl":"$url.png","shareChannelType":1,"shareContentType":1,"shareSuccessCallBackType":1}}""")
        page.leaveAndReturn()
        // The platform share answers through the page's global callback, not a named one.
        assertTrue(page.scripts().toString(), page.scripts().contains("""javascript:window.shareSuccessCallBack && window.shareSuccessCallBack({"shareSuccessCallBackType":1})"""))
    }

    @Test
    fun saveImageDialogOpensFromThePage() {
        val page = openWeb()
        page.control().webToAppPage("""{"K":"save-img-dialog","V":"https://h5.example.com/a.png"}""")
        Jobs.settle()
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("保存图片"))
    }
}

/** Keeps every script the native side sends the page, in order (ShadowWebView keeps only the last). */
@Implements(WebView::class)
class ScriptRecordingWebView : ShadowWebView() {
    /**
     * Kept in call order; reset for each test as each test gets a new shadow.
     */
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // Super first, so lastEvaluatedJavascript and the callback behave as in ShadowWebView.
        super.evaluateJavascript(script, callback)
        scripts += script
    }
}
