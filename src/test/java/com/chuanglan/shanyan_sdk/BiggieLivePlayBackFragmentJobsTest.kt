/*
 * Drives the replay page under Robolectric against a backend started before each test and stopped
 * after it. openReplays agrees to privacy, routes MainActivity to masterReplayPage, checks that
 * the started intent names BiggieLivePlayBackFragment, and waits until a replay title is shown.
 * row then climbs from a matching TextView to its clickable ancestor, which the tests click. The
 * third test instead reaches the container from a web page's JSON message and checks the intro
 * dialog's size, its line count and that a finger tap closes it.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.ui.web.control
import com.norretor.collegelive.ui.web.openWeb
import com.norretor.collegelive.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The celebrity replay page that the router page masterReplayPage opens. */
@RunWith(RobolectricTestRunner::class)
class BiggieLivePlayBackFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openReplays(): ContainerActivity {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // routeToPage is an extension declared inside NavKt, so it can only be called within
        // with(NavKt).
        with(NavKt) { main.routeToPage("masterReplayPage") }
        val intent = Jobs.started(main)!!
        assertEquals(BiggieLivePlayBackFragment::class.java.canonicalName, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // removePrefix lets an item shown as "V 年终理财规划" still match the plain title, so the wait
        // ends once that replay is listed.
        Jobs.waitFor { "年终理财规划" in Jobs.texts(page).map { it.removePrefix("V ") } }
        return page
    }

    private fun row(root: View, name: String): View {
        fun find(v: View): View? = when {
            // Matching by suffix also accepts titles with text in front; the search is
            // depth-first, so the first match in child order wins.
            v is TextView && v.text.toString().endsWith(name) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        // The clicked row is the nearest ancestor with a click listener, not the TextView that
        // holds the title.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    @Test
    fun replayOpensItsLivePage() {
        val page = openReplays()
        row(page.window.decorView, "基金定投实战复盘").performClick()
        Jobs.settle()
        val next = Jobs.started(page)!!
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun vipReplayForANonVipUserShowsTheGoldCard() {
        val page = openReplays()
        row(page.window.decorView, "年终理财规划").performClick()
        assertNotNull(Jobs.dialog())
    }

    @Test
    fun introDialogFromTheWebPageFitsItsPictureAndClosesByFinger() {
        Jobs.agreePrivacy()
        val web = openWeb()
        val pic = "https://127.0.0.1:${BackendStandIn.port()}/pic/replay-intro.png"
        // A title of two lines (\n in the page's JSON).
        val title = "名家直播回放已上线\\n往期精彩课程随时回看"
        web.control().webToAppPage("""{"K":"live-playback-list","V":{"hovercardImage":"$pic","hovercardTitle":"$title","hovercardText":"知道了"}}""")
        Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(web)).setup()
        val dialog = Jobs.dialog()
        val root = dialog.window!!.decorView
        Jobs.request("pic/replay-intro.png")
        // The 4:1 picture makes the window 280dp x 70dp.
        Jobs.waitFor { root.height == DisplayUtils.dpToPx(280f) / 4 }
        // A line count of 2 shows that the escaped \n in the JSON reached the TextView as a real
        // line break.
        assertEquals(2, root.findViewById<TextView>(R.id.tv_content).lineCount)
        Jobs.fingerTap(root, Jobs.withText(root, "知道了")!!)
        assertFalse(dialog.isShowing)
    }
}
