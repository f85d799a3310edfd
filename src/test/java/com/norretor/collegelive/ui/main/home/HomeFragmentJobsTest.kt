/*
 * Tests the home tab of MainActivity through the user interface: the feed request, the retry view
 * when the server is down, and switching to FIND from the more button. It also covers opening a
 * hot circle post, reserving today's courses one at a time or all together from a bottom sheet,
 * opening a featured live room with a token, and opening past videos. The last tests cover the
 * unpaid-order cell and a free-VIP claim that fails. openHome builds MainActivity into the shared
 * main field, and the helpers shows and tap read that field, so they only work after openHome.
 */
package com.norretor.collegelive.ui.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.MainActivity.TabEnum
import com.norretor.collegelive.ui.main.home.video.PastVideosFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home tab as a user sees it once the splash has handed over to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * Set by openHome; every test calls openHome before shows or tap reads this field.
     */
    private lateinit var main: MainActivity

    /**
     * Settling before the HOME tab is read lets the first fragment attach. The cast fails if that
     * tab holds another fragment type.
     */
    private fun openHome(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.settle()
        return main.findTab(TabEnum.HOME)!!.fragment as HomeFragment
    }

    /**
     * Waits until the text appears anywhere in main's window. The match is exact, so partial
     * matches do not count.
     */
    private fun shows(text: String) = Jobs.waitFor { text in Jobs.texts(main) }

    private fun tap(text: String) {
        // A depth-first search in child order. A view group that is not visible is skipped along
        // with all its children, so text in hidden sections is never found.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE -> v
            v is ViewGroup && v.visibility == View.VISIBLE -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(main.window.decorView)!!
        // Climbs from the text to the nearest ancestor that has a click listener. For example, a
        // title inside a row whose layout holds the listener gets its click at the row. If no view
        // up to the root has a listener, the cast of the root's parent fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Settling after the click lets the resulting requests, dialogs and starts run before the
        // test checks them.
        Jobs.settle()
    }

    @Test
    fun homeTabShowsTheFeed() {
        Jobs.agreePrivacy()
        openHome()
        Jobs.request("api/v1/home/finalHomeV4")
        shows("今日干货")
    }

    @Test
    fun homeWithoutServerShowsTheRetryView() {
        Jobs.agreePrivacy()
        BackendStandIn.stop()
        val home = openHome()
        Jobs.waitFor { home.binding.layoutErrorStatus.G.visibility == View.VISIBLE }
    }

    @Test
    fun realStuffMoreOpensTheFindTab() {
        Jobs.agreePrivacy()
        openHome()
        shows("什么是理财")
        tap("更多")
        assertTrue(main.findTab(TabEnum.FIND)!!.fragment.isVisible)
    }

    @Test
    fun hotCircleOpensThePost() {
        Jobs.login()
        openHome()
        // Switching to MINE and back to HOME brings the home tab back into view, now as the
        // signed-in user, before the hot-circle post is looked for.
        main.switchTab(TabEnum.MINE, "")
        main.switchTab(TabEnum.HOME, "")
        Jobs.settle()
        shows("我的第一笔定投")
        tap("我的第一笔定投")
        val next = Jobs.started(main)!!
        assertEquals("com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment", next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun todayCoursesShowWithTheirReserveButtons() {
        Jobs.login()
        openHome()
        shows("月光族如何存下第一笔钱")
        assertTrue("预约" in Jobs.texts(main))
    }

    @Test
    fun todayCourseReservesOnTap() {
        Jobs.login()
        openHome()
        shows("基金定投的三个误区")
        tap("基金定投的三个误区")
        val sent = Jobs.request("api/v1/appIntraday/reservation")
        // The three parameters are read in this order and compared as one list. The course being
        // reserved is l502, episode n502, from course source 2.
        assertEquals(listOf("l502", "n502", "2"), listOf("courseId", "courseNumber", "courseSource").map { sent.param(it) })
        Jobs.waitFor { ShadowToast.getTextOfLatestToast() == "预约成功" }
        // After the success toast the row must change to the reserved label, not only the server
        // state.
        shows("已预约")
    }

    @Test
    fun featuredLiveOpensTheLivePageWithTheToken() {
        Jobs.login()
        openHome()
        shows("年轻人如何做预算")
        tap("年轻人如何做预算")
        val url = Jobs.started(main)!!.getStringExtra("URL")!!
        assertTrue(url, url.startsWith("https://live.example.com/room/301?token=tok-standin-0001"))
    }

    @Test
    fun viewAllListsTodayCoursesAndReservesThemAll() {
        Jobs.login()
        openHome()
        shows("查看全部直播(3)")
        tap("查看全部直播(3)")
        // the bottom sheet lists today's courses (page 1 of courseSource 2), each with its button
        val dialog = Jobs.dialog().window!!.decorView
        Jobs.waitFor { Jobs.texts(dialog).containsAll(listOf("月光族如何存下第一笔钱", "基金定投的三个误区", "预约")) }
        // Opening the sheet sends allCourseList for course source 2, page 1.
        assertEquals(listOf("2", "1"), listOf("courseSource", "pageNo").map { Jobs.request("api/v1/appIntraday/allCourseList").param(it) })
        // a pending row's 预约 reserves its course; the row and the home list then show it reserved
        fun row(name: String) = generateSequence(Jobs.withText(dialog, name)) { it.parent as? View }.first { it.parent is RecyclerView }
        // Climbing to the RecyclerView row keeps the tap on that course's own 预约 button rather
        // than on another row's.
        Jobs.tap(row("基金定投的三个误区"), "预约")
        assertEquals("l502", Jobs.request("api/v1/appIntraday/reservation").param("courseId"))
        Jobs.waitFor { "已预约" in Jobs.texts(row("基金定投的三个误区")) }
        // The same reservation must also show on the home list behind the sheet.
        shows("已预约")
        Jobs.tap(dialog, "一键预约全部")
        // Reserving all is checked through its course source; the other pending course then
        // changes to reserved and the sheet's button reads all reserved.
        assertEquals("2", Jobs.request("api/v1/appIntraday/batchReservation").param("courseSource"))
        // the other pending course's row now shows it reserved, and nothing is left to reserve
        Jobs.waitFor { "已预约" in Jobs.texts(row("信用卡分期怎么算")) && "已全部预约" in Jobs.texts(dialog) }
    }

    @Test
    fun videoModuleOpensPastVideos() {
        Jobs.agreePrivacy()
        openHome()
        shows("三分钟看懂基金定投")
        tap("往期视频")
        val next = Jobs.started(main)!!
        assertEquals(PastVideosFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun unpaidOrderShowsTheOrderCell() {
        Jobs.login()
        val url = java.net.URL("https://127.0.0.1:${BackendStandIn.port()}/app/api/v1/order/submitOrderPay")
        (url.openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; outputStream.write("{}".toByteArray()); inputStream.readBytes()
        }
        openHome()
        shows("您有待支付订单")
    }

    @Test
    fun freeVipClaimFailsWithAToast() {
        Jobs.login()
        val home = openHome()
        Jobs.waitFor { home.binding.llCourse.visibility == View.VISIBLE }
        // The course block holds exactly these three texts in this order before the claim is
        // tapped.
        assertEquals(listOf("免费领取", "VIP会员", "领取"), Jobs.texts(home.binding.llCourse))
        Jobs.tapText(home.binding.llCourse, "领取")
        Jobs.request("api/v1/vip/receiveFreeVip")
        // After the claim request the toast must carry this text, which names the claim's path.
        Jobs.waitFor { ShadowToast.getTextOfLatestToast() == "未找到: api/v1/vip/receiveFreeVip" }
    }
}
