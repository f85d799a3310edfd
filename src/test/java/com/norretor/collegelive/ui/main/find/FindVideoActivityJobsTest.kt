/*
 * Builds FindVideoActivity straight from an intent carrying a list of VideoBean entries and a type
 * of 7, as a signed-in user, and checks the title view. The first test shows that the first entry
 * is the one set up. The second taps the next control and shows that the second entry's title
 * replaces it.
 */
package com.norretor.collegelive.ui.main.find

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.data.VideoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The H5 video list (JS bridge playVideoList, play-video) opens the player on its first video. */
@RunWith(RobolectricTestRunner::class)
class FindVideoActivityJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun videoListPlaysFirstVideo() {
        Jobs.login()
        // The list goes in as an ArrayList so the intent can carry it as one extra; lockStatus is
        // 0 on every entry.
        val videos = arrayListOf(VideoBean("1001", "s11", "第一节 认识基金", "https://127.0.0.1/v.mp4", lockStatus = 0))
        val intent = Intent(RuntimeEnvironment.getApplication(), FindVideoActivity::class.java)
            .putExtra("EXTRA_DATA", videos).putExtra("EXTRA_TYPE", 7)
        val player = Robolectric.buildActivity(FindVideoActivity::class.java, intent).setup().get()
        // Settling lets the player bind the first entry before its title is read.
        Jobs.settle()
        assertEquals("第一节 认识基金", player.findViewById<TextView>(R.id.title).text.toString())
    }

    /** "Next" on a two-video list sets up and plays the second video, not the first again. */
    @Test
    fun nextPlaysTheFollowingVideo() {
        Jobs.login()
        val videos = arrayListOf(
            VideoBean("1001", "s11", "第一节 认识基金", "https://127.0.0.1/v.mp4", lockStatus = 0),
            VideoBean("1001", "s12", "第二节 选择基金", "https://127.0.0.1/v2.mp4", lockStatus = 0),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), FindVideoActivity::class.java)
            .putExtra("EXTRA_DATA", videos).putExtra("EXTRA_TYPE", 7)
        val player = Robolectric.buildActivity(FindVideoActivity::class.java, intent).setup().get()
        Jobs.settle()
        // Next is tapped only after the first video has been set up, so the title change below
        // comes from the tap.
        player.findViewById<View>(R.id.ll_play_next).performClick()
        Jobs.settle()
        // The second title must show. If the first title stayed, next would have played the first
        // video again.
        assertEquals("第二节 选择基金", player.findViewById<TextView>(R.id.title).text.toString())
    }
}
