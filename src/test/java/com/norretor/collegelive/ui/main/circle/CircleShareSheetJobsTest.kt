/*
 * Reaches a post's share sheet from the circle feed and a topic's share sheet from a push intent,
 * then taps one entry in each. The post sheet adds a favourite entry ahead of the two share
 * targets and the cancel entry. Favouriting is checked through the recorded request and the
 * favourite label on the page. Sharing is checked through the ShareAction log line, which holds
 * the share target and the UMWeb link, title and description. Both tests end with the sheet
 * closed.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.Intent
import android.view.View
import com.norretor.collegelive.Constants
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The share sheet (dialog_share) of a circle post and of a topic. WeChat is not on this phone,
 * so a share ends in the share listener's error; the sheet closes either way.
 */
@RunWith(RobolectricTestRunner::class)
class CircleShareSheetJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun postShareSheetCollectsThePost() {
        Jobs.login()
        // A logged-in user is needed because the favourite request only makes sense for an
        // account; the other test only agrees to the privacy terms.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "我的第一笔定投") != null }
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(page).joinToString() }
        // The title bar's share mark (the comments' refresh footer holds a lottie_anim too).
        (page.findViewById<View>(R.id.view_title_bg).parent as View).findViewById<View>(R.id.lottie_anim).performClick()
        // Opening the sheet also records a read of type "6". The sheet is read once pending work
        // has settled, so the dialog and the request both exist by then.
        Jobs.settle()
        assertEquals("6", Jobs.request("api/v1/circle/addReadRecord").param("readType"))
        val sheet = Jobs.dialog()
        // The sheet's texts come in layout order, so this also checks where favourite sits: it
        // comes first, ahead of the share targets and cancel.
        assertEquals(listOf("收藏", "微信好友", "朋友圈", "取消"), Jobs.texts(sheet.window!!.decorView))
        Jobs.tap(sheet.window!!.decorView, "收藏")
        val favorite = Jobs.request("api/v1/circleFavorite/favorite")
        // Comparing the parameters as one pair reports both values together when either of them is
        // wrong.
        assertEquals("t301" to "1", favorite.param("themeId") to favorite.param("collect"))
        assertFalse(sheet.isShowing)
        // The post's favourite label shows the new state.
        Jobs.waitFor { "已收藏" in Jobs.texts(page) }
    }

    @Test
    fun topicShareSheetSharesToWechat() {
        Jobs.agreePrivacy()
        // The router JSON in the push extra makes MainActivity start the topic page for topic
        // p401. No tab is tapped here.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(Constants.IntentKeys.PUSH_MSG_DATA, "{\"router\":\"topicDetailPage?id=p401\"}")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.waitFor { "聊聊入门时买的第一只基金。" in Jobs.texts(page).joinToString() }
        page.findViewById<View>(R.id.iv_arrow).performClick()
        Jobs.settle()
        val sheet = Jobs.dialog()
        assertEquals(listOf("微信好友", "朋友圈", "取消"), Jobs.texts(sheet.window!!.decorView))
        Jobs.tap(sheet.window!!.decorView, "微信好友")
        // The last message logged under ShareAction is the one this tap wrote. Both asserts below
        // pass it as the failure message, so a mismatch shows the whole line.
        val shared = ShadowLog.getLogsForTag("ShareAction").last().msg
        assertTrue(shared, shared.startsWith("share to WEIXIN: UMWeb{url="))
        // This substring spans the end of the link (the topic id) through the title and the
        // description. It shows that all three come from topic p401 and appear in that order.
        assertTrue(shared, "p401, title=#你的第一只基金是什么？#星禾话题, description=聊聊入门时买的第一只基金。" in shared)
        assertFalse(sheet.isShowing)
    }
}
