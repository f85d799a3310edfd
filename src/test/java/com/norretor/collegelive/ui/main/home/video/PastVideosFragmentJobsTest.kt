/*
 * Opens PastVideosFragment on a page of its own after privacy consent and checks that it asks
 * queryForDataPage for the first page. It then waits for the heading and for the first rows'
 * titles and play count.
 */
package com.norretor.collegelive.ui.main.home.video

import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The past-videos page that the home video module's "往期视频" opens. */
@RunWith(RobolectricTestRunner::class)
class PastVideosFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun pastVideosShowTheFirstPage() {
        Jobs.agreePrivacy()
        val page = Jobs.openPage(PastVideosFragment::class.java)
        // Pages are numbered from one, so the first load must send "1".
        assertEquals("1", Jobs.request("api/v1/courseFinance/queryForDataPage").param("page"))
        Jobs.waitFor { "往期内容" in Jobs.texts(page) }
        // the rows: each video's title and play count under its player
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("三分钟看懂基金定投", "1.2万次播放", "存款利率下调怎么办")) }
    }
}
