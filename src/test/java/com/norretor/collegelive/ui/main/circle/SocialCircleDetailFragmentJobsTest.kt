package com.norretor.collegelive.ui.main.circle

import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M19: a post of the circle feed opens its detail with the body and the comments. */
@RunWith(RobolectricTestRunner::class)
class SocialCircleDetailFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun feedPostOpensDetail() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "我的第一笔定投") != null }
        Jobs.tapText(main.window.decorView, "我的第一笔定投")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        assertEquals("t301", Jobs.request("api/v1/circle/themeDetail").param("themeId"))
        Jobs.waitFor { Jobs.texts(page).joinToString().let { "坚持每月定投一只指数基金。" in it && "一起坚持！" in it } }
    }
}
