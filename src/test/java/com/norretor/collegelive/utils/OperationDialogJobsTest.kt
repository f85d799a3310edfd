/*
 * Covers the image popup the server assigns to the "我的" tab. Opening the tab asks for the minePage
 * operation position, and the dialog is found by its iv_back_ground view. Tapping the image
 * reports a click log with the operation id and starts WebViewActivity on the popup's link. The
 * close mark must be fully visible and dismisses the dialog. The popup shows only once, however
 * often the tab is revisited. A device id the server recognises yields a popup with a text block,
 * whose text and close mark must lie inside the dialog window.
 */
package com.norretor.collegelive.utils

import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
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

/** A page the server has a popup for shows it as an image dialog; tapping it opens its link and reports the click, its close mark closes it. */
@RunWith(RobolectricTestRunner::class)
class OperationDialogJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun minePagePopupOpensItsLinkAndReportsTheClick() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.settle()
        Jobs.tap(main, "我的")
        // The request must carry showPosition minePage, telling it apart from popup requests for
        // other pages.
        Jobs.waitFor { BackendStandIn.requests().any { it.path == "api/v1/operationPosition/getOperationPosition" && it.param("showPosition") == "minePage" } }
        // Only dialogs containing iv_back_ground count as this popup, whatever other dialogs the
        // home page shows.
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.iv_back_ground) != null } }
        val popup = ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(R.id.iv_back_ground) != null }
        // The content root's first child is the whole popup layout, so clicking it is a tap on the
        // image.
        popup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        Jobs.settle()
        // The report names the server's operation, op101.
        assertEquals("op101", Jobs.request("api/v1/sys/reportClickLog").param("operationId"))
        // Drains every started activity, because the main page may have started others. Only
        // WebViewActivity launches are kept.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .filter { it.component?.className == WebViewActivity::class.java.name }
        assertTrue(opened.any { it.getStringExtra(WebViewActivity.URL_KEY) == "https://h5.example.com/op/live" })
    }

    @Test
    fun minePagePopupClosesByItsCloseMark() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.settle()
        Jobs.tap(main, "我的")
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.iv_back_ground) != null } }
        val popup = ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(R.id.iv_back_ground) != null }
        val close = popup.findViewById<android.view.View>(R.id.iv_close)
        val shown = Rect()
        // A close mark with zero height, or one clipped at the window edge, fails here. The
        // visible rect must be as tall as the view.
        assertTrue(close.height > 0 && close.getGlobalVisibleRect(shown) && shown.height() == close.height)
        close.performClick()
        Jobs.settle()
        assertTrue(!popup.isShowing)
    }

    @Test
    fun minePagePopupShowsOnlyOnTheFirstVisit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.settle()
        Jobs.tap(main, "我的")
        // A lambda, so each call queries the dialogs shown so far.
        val popups = { ShadowDialog.getShownDialogs().filter { it.findViewById<android.view.View>(R.id.iv_back_ground) != null } }
        Jobs.waitFor { popups().any { it.isShowing } }
        popups().last().findViewById<android.view.View>(R.id.iv_close).performClick()
        Jobs.tap(main, "首页")
        Jobs.tap(main, "我的")
        Jobs.settle()
        // After closing, switching to "首页" and back must not add a second popup.
        assertEquals(1, popups().size)
    }

    @Test
    fun minePagePopupWithASpecialBlockShowsItsCopywritingAndCloseMarkInsideTheWindow() {
        SpStore.putString("ANDROID_ID", "special-popup-device-01") // the server's Mine popup carries a special block
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.settle()
        Jobs.tap(main, "我的")
        val special = { d: android.app.Dialog -> d.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "王同学刚刚领取了直播课" }
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && special(it) } }
        val popup = ShadowDialog.getShownDialogs().last(special)
        Jobs.settle()
        // The decor view's visible rect is the window's area on screen.
        val window = Rect().also { popup.window!!.decorView.getGlobalVisibleRect(it) }
        for (view in listOf(popup.findViewById<android.view.View>(R.id.tv_content), popup.findViewById(R.id.iv_close))) {
            val shown = Rect()
            // Each view must have a height, be shown at full height and lie wholly inside the
            // window; the message prints both rects.
            assertTrue("$shown in $window", view.height > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.height && window.contains(shown))
        }
    }
}
