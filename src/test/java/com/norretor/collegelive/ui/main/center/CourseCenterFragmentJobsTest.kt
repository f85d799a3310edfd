package com.norretor.collegelive.ui.main.center

import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The CENTER tab shows the server's study tabs and, in the first, the user's courses. */
@RunWith(RobolectricTestRunner::class)
class CourseCenterFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openCenterTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        return main
    }

    @Test
    fun centerTabShowsTabsAndMyCourses() {
        val main = openCenterTab()
        Jobs.waitFor { Jobs.texts(main).map { it.trim() }.containsAll(listOf("学习中", "我的课程", "理财入门训练营(1/2)")) }
        Jobs.request("api/v1/learning/centerModularV4")
    }

    @Test
    fun failedTabRequestShowsNetworkError() {
        // Stopping the backend before the activity is built makes the tab's first request fail, so
        // the error text shows instead of tabs.
        BackendStandIn.stop()
        val main = openCenterTab()
        Jobs.waitFor { "网络信号差，加载失败啦" in Jobs.texts(main) }
    }
}
