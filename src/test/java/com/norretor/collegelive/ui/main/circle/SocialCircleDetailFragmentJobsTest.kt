package com.norretor.collegelive.ui.main.circle

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** A post of the circle feed opens its detail with the body and the comments. */
@RunWith(RobolectricTestRunner::class)
class SocialCircleDetailFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    /** MainActivity on its circle tab, once the feed shows its first post. */
    private fun openCircle(): MainActivity {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "我的第一笔定投") != null }
        return main
    }

    @Test
    fun feedPostOpensDetail() {
        val main = openCircle()
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        assertEquals("t301", Jobs.request("api/v1/circle/themeDetail").param("themeId"))
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(page).joinToString() }
        // The comment lies below the post, under the list's end: the list is scrolled to it.
        val list = page.findViewById<RecyclerView>(R.id.rv_content)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Jobs.waitFor { "一起坚持！" in Jobs.texts(page).joinToString() }
    }

    /** A post of three pictures shows them in its detail, a grid row wide, each asked from the server. */
    @Test
    fun postWithThreeImagesShowsThemInDetail() {
        val main = openCircle()
        // The post is the feed's third row, below the screen: the feed is scrolled to its end.
        val feed = generateSequence(Jobs.withText(main.window.decorView, "我的第一笔定投")) { it.parent as? View }.firstNotNullOf { it as? RecyclerView }
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        Jobs.waitFor { Jobs.withText(main.window.decorView, "三张图看懂资产配置") != null }
        Jobs.tapText(main.window.decorView, "三张图看懂资产配置")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { "股票、债券、现金各一张。" in Jobs.texts(page).joinToString() }
        val grid = page.findViewById<ViewGroup>(R.id.rv_image)
        Jobs.waitFor { grid.isShown && grid.childCount == 3 && (0 until 3).all { grid.getChildAt(it).width > 0 } }
        val images = (1..3).map { "img/circle/t304-$it.png" }
        Jobs.waitFor { BackendStandIn.requests().map { it.path }.containsAll(images) }
    }

    /** A post with a podcast shows its mark below the title bar, and a finger on it opens the podcast's page. */
    @Test
    fun podcastMarkBelowTitleBarOpensPodcastPage() {
        val main = openCircle()
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { page.findViewById<View>(R.id.iv_ai_entry)?.let { it.isShown && it.height > 0 } == true }
        val mark = page.findViewById<View>(R.id.iv_ai_entry)
        val bar = page.findViewById<View>(R.id.iv_left).parent as View
        val markAt = IntArray(2).also { mark.getLocationInWindow(it) }
        val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
        assertTrue("podcast mark at ${markAt[1]}, title bar ends at ${barAt[1] + bar.height}", markAt[1] >= barAt[1] + bar.height)
        Jobs.fingerTap(page.window.decorView, mark)
        val web = Jobs.started(page)!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/circle/podcast.html?themeId=t301", web.getStringExtra(WebViewActivity.URL_KEY))
    }

    /** A like on a post asks the app-market popup; its rating dialog, sized from a wide picture, holds its buttons: feedback opens the feedback page, 去好评 the app market. */
    @Test
    fun likeShowsRatingDialogWhoseFeedbackOpensFeedbackPage() {
        Jobs.agreePrivacy()
        SpStore.putString("ANDROID_ID", "praise-device-01")
        // Without the runtime permissions the popup shows only on these makers' phones.
        ShadowBuild.setManufacturer("HUAWEI")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, Jobs.nextScreen(splash)).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "我的第一笔定投") != null }
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(page).joinToString() }
        Jobs.tap(page, "点赞")
        assertEquals("1", Jobs.request("api/v1/circleLike/likeTheme").param("themeStatus"))
        // The rating dialog: the popup's picture as its background, feedback (意见反馈) and share (去好评).
        val rating = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_bg)?.background != null && Jobs.texts(it.window!!.decorView) == listOf("意见反馈", "去好评") } }
        Jobs.waitFor { rating() != null }
        val dialog = rating()!!
        val window = dialog.window!!.decorView
        assertTrue(window.height in 1..page.window.decorView.height)
        Jobs.fingerTap(window, Jobs.withText(window, "意见反馈")!!)
        assertFalse(dialog.isShowing)
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/mine/feedBack.html", Jobs.started(page)!!.getStringExtra("URL"))
        // Unlike and like again: a second rating dialog, whose 去好评 opens the phone maker's app market at this app.
        Jobs.tap(page, "点赞")
        Jobs.tap(page, "点赞")
        Jobs.waitFor { rating().let { it != null && it !== dialog } }
        val again = rating()!!
        Jobs.fingerTap(again.window!!.decorView, Jobs.withText(again.window!!.decorView, "去好评")!!)
        assertFalse(again.isShowing)
        val market = Jobs.started(page)!!
        assertEquals("market://details?id=${page.packageName}", market.dataString)
        assertEquals("com.huawei.appmarket", market.`package`)
    }

    /** A comment of one's own, deleted from its menu and confirmed, is deleted on the server too. */
    @Test
    fun deletingOwnCommentAsksServer() {
        val main = openCircle()
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(page).joinToString() }
        Jobs.postAndDeleteOwnComment(page, "我也在定投")
        assertEquals("t301", Jobs.request("api/v1/circleComment/deleteComment").param("themeId"))
    }
}
