/*
 * Tests the circle tab of MainActivity. The first test checks the tab shows the circle tabs, the
 * first feed post and its author. The second checks that tapping a VIP post as a signed-in non-VIP
 * user shows a dialog and starts no post page. The third taps the centre of a text post's row with
 * a simulated finger and checks that the detail request and body follow.
 */
package com.norretor.collegelive.ui.main.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The CIRCLE tab shows its circle tabs and the feed; a VIP post asks a non-VIP user for the gold card instead of opening. */
@RunWith(RobolectricTestRunner::class)
class SocialCircleFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun circleTabShowsFeed() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        // The list mixes a circle tab label, a post title and an author name, so the tab row and
        // the feed must both be filled.
        Jobs.waitFor { Jobs.texts(main).containsAll(listOf("推荐", "我的第一笔定投", "小林")) }
    }

    @Test
    fun vipPostShowsGoldCardToNonVip() {
        Jobs.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        // The VIP post's title is waited for before the tap, since the feed loads after the tab is
        // selected.
        Jobs.waitFor { Jobs.withText(main.window.decorView, "会员专享：养老金怎么配") != null }
        Jobs.tapText(main.window.decorView, "会员专享：养老金怎么配")
        Jobs.settle()
        // The sequence keeps taking started intents until none is left, so every start caused by
        // the tap is collected, not just the first.
        val opened = generateSequence { Jobs.started(main) }.toList()
        assertTrue(opened.none { it.component?.className == ContainerActivity::class.java.name })
        // The dialog must be showing at this point; with no ContainerActivity started, this is the
        // only visible effect of the tap.
        assertTrue(Jobs.dialog().isShowing)
    }

    /** A finger on a text post's row, at the row's centre, opens the post (no player lies over the row). */
    @Test
    fun fingerOnTextPostRowOpensPost() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "我的第一笔定投") != null }
        // Climbs from the title's view to the ancestor whose parent is the RecyclerView, which is
        // the whole feed row, so the tap aims at the row's centre rather than at the title.
        val row = generateSequence(Jobs.withText(main.window.decorView, "我的第一笔定投")) { it.parent as? View }.first { it.parent is RecyclerView }
        Jobs.fingerTap(main.window.decorView, row)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        // Post t301 is the one whose row was tapped, so the detail request must name it.
        assertEquals("t301", Jobs.request("api/v1/circle/themeDetail").param("themeId"))
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(page).joinToString() }
    }
}
