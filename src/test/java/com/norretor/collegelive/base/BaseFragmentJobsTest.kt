/*
 * Hosts UploadPracticeTaskFragment in ContainerActivity as a logged-in user and presses the back
 * arrow of its title bar. It then checks that the hosting activity is finishing.
 */
package com.norretor.collegelive.base

import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import androidx.core.os.bundleOf
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.course.chapter.UploadPracticeTaskFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The base page wires the title bar's back arrow, which closes the page. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun titleBarBackArrowClosesThePage() {
        // A MainActivity is built and set up before the page opens; nothing later reads it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Jobs.openPage(UploadPracticeTaskFragment::class.java,
            bundleOf("SECTION_ID" to "ot1001-1", "COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
        // The arrow is looked up inside R.id.title_layout, so an iv_left elsewhere on the page
        // cannot be clicked instead.
        page.findViewById<View>(R.id.title_layout).findViewById<View>(R.id.iv_left).performClick()
        Jobs.settle()
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(page.isFinishing)
    }
}
