/*
 * Covers the account actions a web page asks for through the "control" bridge: closing the
 * account, which logs out, and a VIP payment by an account without WeChat bound. bridge builds
 * WebViewActivity straight from an intent with URL_KEY and returns its "control" interface.
 */
package com.norretor.collegelive.ui.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.BackendStandIn
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logout and the bind-WeChat dialog, as a web page asks for them through the JS bridge ("control"). */
@RunWith(RobolectricTestRunner::class)
class WebViewAccountJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * Skips startWebView: only the bridge matters here, not how the page was reached.
     */
    private fun bridge(): JavaScriptInterface {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.URL_KEY, "https://127.0.0.1:${BackendStandIn.port()}/h5/account")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return shadowOf(web.findViewById<WebView>(R.id.webview)).getJavascriptInterface("control") as JavaScriptInterface
    }

    @Test
    fun closeAccountLogsOut() {
        val page = bridge()
        page.webToAppPage("""{"K":"close-account-logout","V":{"title":"账号已注销"}}""")
        // Closing the account must send a logout request to the backend.
        assertNotNull(Jobs.request("api/v1/login/logout"))
        // The local logout happens after the request answers, so the test waits for it.
        Jobs.waitFor { !App.instance.isLoggedIn() }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(App.instance.isLoggedIn())
    }

    @Test
    fun payWithoutWechatAsksToBindIt() {
        // An accountStatus of 2 is the state in which payment asks to bind WeChat first.
        App.instance.user.accountStatus = 2
        bridge().webToAppPage("""{"K":"package-pay","V":{}}""")
        Jobs.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Jobs.texts(dialog.window!!.decorView).contains("购买VIP会员，需要绑定您的微信"))
        assertTrue(dialog.findViewById<View>(R.id.tv_content).height > 0) // not pushed out by the close mark
        // The bind tap starts WeChat auth, which can't answer here.
        Jobs.tap(dialog.window!!.decorView, "绑定微信")
        // No WeChat app here: the auth never answers, so nothing is bound and the dialog stays.
        assertNull(BackendStandIn.lastRequest("api/v1/loginV2/bindWechat"))
        assertTrue(dialog.isShowing)
    }
}
