/*
 * Drives a push payload whose router is collectPage through MainActivity and checks the page it
 * routes to. setUp restarts BackendStandIn before the test and tearDown stops it. The user is
 * logged in before MainActivity is built, so the routed page opens for a logged-in user.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import com.norretor.collegelive.Constants
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The router collectPage (a notification's) opens my circle on its favourites tab with the user's own list. */
@RunWith(RobolectricTestRunner::class)
class MineSocialCircleFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun collectPageListsFavourites() {
        Jobs.login()
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(Constants.IntentKeys.PUSH_MSG_DATA, "{\"router\":\"collectPage\"}")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        // Pops started intents one by one until one targets ContainerActivity. The sequence ends
        // at the first null, so if none does, first() throws NoSuchElementException.
        val route = generateSequence { Jobs.started(main) }.first { it.component?.className == ContainerActivity::class.java.name }
        val page = Robolectric.buildActivity(ContainerActivity::class.java, route).setup().get()
        // Waits for the myFavorite request to reach BackendStandIn; only then does the text check
        // poll for all four labels.
        Jobs.request("api/v1/circleFavorite/myFavorite")
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("我的圈子", "收藏", "最近浏览", "我的第一笔定投")) }
    }
}
