/*
 * Opens a camp's live-class page over a logged-in MainActivity. It checks the class list, the camp
 * id sent for that list, and the QR-code dialog behind the join button.
 */
package com.norretor.collegelive.ui.main.center

import android.os.Bundle
import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A camp's live classes; "join class" shows the group's QR code to save. */
@RunWith(RobolectricTestRunner::class)
class LiveCourseListFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun listsClassesAndJoinsGroup() {
        // MainActivity is built first so the page has a screen beneath it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Jobs.openPage(LiveCourseListFragment::class.java, Bundle().apply { putString("EXTRA_ID", "cd-1") })
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("第1课 认识理财", "第2课 基金入门")) }
        // The page's request carries the camp id passed as EXTRA_ID.
        assertEquals("cd-1", Jobs.request("api/v1/learning/getLiveCampDateDetail").param("campDateId"))
        page.findViewById<View>(R.id.ll_join_class).performClick()
        // The join tap opens a dialog, and its window holds the save-to-album button.
        assert("保存至相册" in Jobs.texts(Jobs.dialog().window!!.decorView))
    }
}
