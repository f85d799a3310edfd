/*
 * Checks that a home-tab row's play icon follows the audio player: play before the tap, pause
 * while it plays, and play again once it has ended. The test builds MainActivity after privacy
 * consent and finds the row by its text. It taps the icon, then drives the main looper by hand,
 * recording each distinct drawable resource id until three are seen or time runs out.
 */
package com.norretor.collegelive.ui.main.home

import android.os.Looper
import android.view.View
import android.widget.ImageView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The home tab's player-status receiver. A class of its own: the audio player is one object for the
 * whole process, so this test starts it in a JVM where no other test has made it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStatusJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun realStuffPlayIconFollowsThePlayer() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Jobs.request("api/v1/home/todaySku")
        Jobs.waitFor { "什么是理财" in Jobs.texts(main) }
        // the row's play icon (looked up afresh: a cached first paint is bound again once the server answers)
        fun play() = generateSequence(Jobs.withText(main.window.decorView, "什么是理财")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<ImageView>(R.id.iv_play) }
        // The resource id the icon's current drawable was created from; equal ids mean the same
        // picture, so the list compares ids.
        fun icon() = shadowOf(play().drawable).createdFromResId
        val seen = mutableListOf(icon())
        play().performClick()
        // the player's statuses come back as STATUS_CHANGE_ACTION broadcasts: pause while it plays, play once it has
        // ended; the main looper runs one task at a time (the clock moving on when it has none) to see each of them
        val looper = shadowOf(Looper.getMainLooper())
        // A ten-second wall-clock limit: if the player never reports, the loop ends and the
        // assertion shows what was seen, instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < 3 && System.currentTimeMillis() < end) {
            // With nothing queued, the looper clock moves one millisecond so delayed tasks come
            // due, and the thread sleeps one so work on other threads can post to the looper.
            if (looper.isIdle) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(1))
                Thread.sleep(1)
            } else {
                looper.runOneTask()
            }
            // Only a change of picture is recorded, so rebinding the same icon adds nothing; three
            // entries end the loop.
            if (icon() != seen.last()) seen.add(icon())
        }
        assertEquals(listOf(R.drawable.icon_home_stuff_play, R.drawable.icon_home_stuff_pause, R.drawable.icon_home_stuff_play), seen)
    }
}
