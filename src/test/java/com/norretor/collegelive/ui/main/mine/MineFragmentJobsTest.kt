/*
 * Covers the Mine tab for a logged-in user: profile and grid, customer service, the web pages its
 * entries open, the operation slots, the rewards strip and a refreshed VIP state. openMine opens
 * MainActivity on that tab and lets both config requests through before any test looks at it.
 * webPageOf drains earlier intents, taps an entry and returns the URL extra of the WebViewActivity
 * it started.
 */
package com.norretor.collegelive.ui.main.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.common.LearnClockFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The Mine tab as a logged-in user opens it, its customer-service entry and its web pages; its operation slots, rewards entry, and the VIP state and learn number that a refresh brings. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openMine(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            // The tab waits on both app config and address config; web entry URLs are built from
            // the address config's answer.
            Jobs.request("api/v1/sys/APPConfig")
            Jobs.request("api/v1/configure/appAddressConfig/json")
            Jobs.settle()
        }
    }

    @Test
    fun mineTabShowsProfileAndGrid() {
        val shown = Jobs.texts(openMine())
        assertTrue(shown.toString(), shown.any { it.startsWith("学号：") } && "我的订单" in shown && "我的产品" in shown)
    }

    @Test
    fun customerServiceOpensTheChat() {
        val main = openMine()
        Jobs.tapText(main.window.decorView, "联系客服")
        Jobs.settle()
        // The chat opens through a library that logs under the "Unicorn" tag; that log line is the
        // only sign the entry reached it.
        assertTrue(ShadowLog.getLogsForTag("Unicorn").any { it.msg.startsWith("openServiceActivity") })
    }

    /**
     * Both capsule slots share one layout, so the right slot's WebView is looked up inside its own
     * container.
     */
    private fun capsuleWeb(main: MainActivity) = main.findViewById<View>(R.id.layout_capsule_right).findViewById<WebView>(R.id.webview)

    /** The web page that a tap on [text] opens: WebViewActivity's URL. */
    private fun webPageOf(main: MainActivity, text: String): String? {
        while (Jobs.started(main) != null) Unit
        Jobs.tap(main, text)
        val intent = Jobs.started(main)
        // Fails the test if the tap started no activity or a different one, before the URL is
        // read.
        assertEquals("com.norretor.collegelive.ui.web.WebViewActivity", intent?.component?.className)
        return intent?.getStringExtra("URL")
    }

    @Test
    fun myOrdersOpensTheOrderPageWithTheToken() {
        val url = webPageOf(openMine(), "我的订单")
        // The order page sits on the backend's own host and port, with the logged-in user's token
        // as its query.
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/mine/myOrder.html?token=tok-standin-0001", url)
    }

    @Test
    fun punchInRewardAndMyRewardsOpenTheirPages() {
        val main = openMine()
        assertTrue(webPageOf(main, "打卡奖励")!!.endsWith("/h5/mine/punchReward.html?token=tok-standin-0001"))
        assertTrue(webPageOf(main, "我的奖励")!!.endsWith("/h5/mine/myRewards.html?token=tok-standin-0001"))
    }

    @Test
    fun operationSlotsShowAndTheLeftOneOpensTheClockPage() {
        val main = openMine()
        // The slots load only after an operation-position request with operationType 4 for the
        // mine page; other requests for the same path don't count.
        Jobs.waitFor { BackendStandIn.requests().any { it.path == "api/v1/operationPosition/getOperationPosition" && it.param("operationType") == "4" && it.param("showPosition") == "minePage" } }
        val web = capsuleWeb(main)
        // The right slot's page loads asynchronously, so the test waits for a URL before checking
        // it.
        Jobs.waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/operation/mineCapsule.html?token=tok-standin-0001", shadowOf(web).lastLoadedUrl)
        // The right slot's page finishes loading, as the WebView reports it.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        Jobs.settle()
        val left = main.findViewById<View>(R.id.layout_capsule_left)
        // The left slot and its picture show only once the right page has finished loading; both
        // the slot's container and its image must be visible.
        assertTrue((left.parent as View).visibility == View.VISIBLE && left.findViewById<View>(R.id.iv_img).visibility == View.VISIBLE)
        while (Jobs.started(main) != null) Unit
        left.performClick()
        Jobs.settle()
        // The left slot opens a ContainerActivity whose fragment extra names LearnClockFragment.
        assertEquals(LearnClockFragment::class.java.canonicalName, Jobs.started(main)?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun rewardsEntryShowsTheMedal() {
        val main = openMine()
        // The strip's medal comes from getMyRewardV2's answer, so it is checked only after that
        // request has settled.
        Jobs.request("api/v1/courseSign/getMyRewardV2")
        Jobs.settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fl_learn_achievement).visibility)
        val strip = main.findViewById<ImageView>(R.id.iv_learn_achievement)
        assertEquals(R.drawable.icon_mine_learn_achievement_medal, strip.drawable?.let { shadowOf(it).createdFromResId })
    }

    @Test
    fun theRefreshedVipAndLearnNumberShowAndTheNumberShowsTheMobile() {
        SpStore.putString("ANDROID_ID", "vip-device-01") // getCustomerData answers a VIP until 2027-12-31
        val main = openMine()
        Jobs.waitFor { "2027-12-31到期" in Jobs.texts(main) }
        // Tapping the learn number swaps that line for the user's mobile number.
        Jobs.tap(main, "学号：100001")
        assertTrue(Jobs.texts(main).toString(), "手机号：13800000000" in Jobs.texts(main))
    }
}
