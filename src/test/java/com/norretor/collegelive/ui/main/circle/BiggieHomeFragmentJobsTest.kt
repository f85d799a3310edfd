package com.norretor.collegelive.ui.main.circle

import android.view.View
import androidx.core.os.bundleOf
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The author's avatar on a post opens the author's home with the author's posts. */
@RunWith(RobolectricTestRunner::class)
class BiggieHomeFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun avatarOpensAuthorHome() {
        Jobs.agreePrivacy()
        val post = Jobs.openPage(SocialCircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "t301"))
        // Waiting for the body text means the detail has loaded, so the avatar is bound before it
        // is tapped.
        Jobs.waitFor { "坚持每月定投一只指数基金。" in Jobs.texts(post).joinToString() }
        post.findViewById<View>(R.id.iv_avatar).performClick()
        // The intent that the detail page started is built into a real activity; without this step
        // neither author-home request would be sent.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(post)).setup().get()
        assertEquals("a201", Jobs.request("api/v1/circle/getAuthHome").param("authorId"))
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("小林", "帖子", "我的第一笔定投")) }
        assertEquals("a201", Jobs.request("api/v1/circle/getAuthThemeHome").param("authorId"))
    }
}
