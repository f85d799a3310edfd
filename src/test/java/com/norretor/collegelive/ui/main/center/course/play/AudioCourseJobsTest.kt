/*
 * Opens the audition lesson of course 1002 through its course detail page and checks the audio
 * page. The page asks for section s1002-1 and shows its title, note button and course name. It
 * refuses note taking because the course is not bought, and it reports the browse log when it is
 * destroyed. The ActivityController is kept so that the test can drive pause, stop and destroy
 * itself.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The audio lesson page, opened from the audition lesson of a course not bought (course detail's catalogue). */
@RunWith(RobolectricTestRunner::class)
class AudioCourseJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() {
        // Closes the floating player through its own close view so that it does not stay open for
        // later tests. The `?.` calls do nothing when no player view exists.
        MediaPlayerUtil.getPlayView()?.findViewById<View>(R.id.iv_close)?.performClick() // the user closes the floating player
        BackendStandIn.stop()
    }

    @Test
    fun auditionLessonPlaysOnItsPageAndReportsTheStay() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(NavKt) { from.routeToPage(from, "courseDetailPage?id=1002") }
        var detail: Intent? = null
        Jobs.waitFor { detail = detail ?: Jobs.started(from); detail != null }
        val course = Robolectric.buildActivity(ContainerActivity::class.java, detail).setup().get().also { Jobs.settle() }
        // "基金是什么" is the lesson the detail page marks "试听", so tapping it opens the audio page
        // even though the course is not bought.
        Jobs.tap(course, "基金是什么")
        val next = Jobs.started(course)!!
        assertEquals(AudioCourseFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        val controller = Robolectric.buildActivity(ContainerActivity::class.java, next).setup()
        val page = controller.get()
        Jobs.settle() // the page's pull-to-refresh runs before it asks for the section
        assertEquals("s1002-1", Jobs.request("api/v1/course/getSectionDataV2").param("sectionId"))
        // A second settle lets the section's answer be rendered before the texts are read.
        Jobs.settle()
        assertTrue(Jobs.texts(page).toString(), Jobs.texts(page).containsAll(listOf("基金是什么", "记笔记", "基金进阶课")))
        Jobs.tap(page, "记笔记")
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast())

        // The browse log is sent as the page is torn down, so its request is checked only after
        // destroy.
        controller.pause().stop().destroy()
        assertEquals("s1002-1", Jobs.request("api/v1/sys/reportSectionBrowseLog").param("sectionId"))
    }
}
