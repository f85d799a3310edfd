package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M11: the celebrity replay page that the router page masterReplayPage opens. */
@RunWith(RobolectricTestRunner::class)
class BiggieLivePlayBackFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openReplays(): ContainerActivity {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        with(NavKt) { main.routeToPage("masterReplayPage") }
        val intent = Jobs.started(main)!!
        assertEquals(BiggieLivePlayBackFragment::class.java.canonicalName, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        Jobs.waitFor { "年终理财规划" in Jobs.texts(page).map { it.removePrefix("V ") } }
        return page
    }

    private fun row(root: View, name: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString().endsWith(name) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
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
}
