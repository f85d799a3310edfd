/*
 * Opens an audio lesson page with course and section arguments and checks the section data
 * request. The floating player bar then shows the course name and speed "1倍". Tapping the speed
 * opens a menu dialog, and choosing "1.5倍速" changes the label. The bar's own close button removes
 * it from the page.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The floating audio player that an audio lesson page shows: speed menu and close. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the user comes from
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun floatingPlayerChangesSpeedAndCloses() {
        // The section id in the bundle must reach the section data request unchanged.
        val page = Jobs.openPage(AudioCourseFragment::class.java, bundleOf("COURSE_ID" to "1001", "SECTION_ID" to "s1001-1", "COURSE_NAME" to "理财入门训练营", "TITLE_NAME" to "什么是理财"))
        assertEquals("s1001-1", Jobs.request("api/v1/course/getSectionDataV2").param("sectionId"))
        Jobs.settle()
        assertTrue(Jobs.texts(page).toString(), Jobs.texts(page).containsAll(listOf("理财入门训练营", "1倍")))
        Jobs.tap(page, "1倍")
        // The latest dialog is the speed menu that the tap opened.
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        Jobs.tap(menu, "1.5倍速")
        assertTrue(Jobs.texts(page).contains("1.5倍"))

        // Walks up the parents from the course title until it reaches cl_root, so the close button
        // found is the bar's own and not another iv_close on the page.
        val bar = generateSequence(Jobs.withText(page.window.decorView, "理财入门训练营")) { it.parent as? View }.first { it.id == R.id.cl_root }
        bar.findViewById<View>(R.id.iv_close).performClick()
        Jobs.settle()
        assertFalse(Jobs.texts(page).contains("理财入门训练营"))
    }
}
