/*
 * Follows a router link with action=showTeacher from a bare Activity. NavKt.routeToPage starts
 * ContainerActivity, and that page loads the class data for course 1002. It then shows a dialog
 * with the class name, start time and teacher contact. Tapping "复制" in the dialog puts the contact
 * onto the system clipboard.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A "show the class teacher" link (courseDetailPage?..&action=showTeacher) loads the class info and shows the my-class popup. */
@RunWith(RobolectricTestRunner::class)
class ClassInfoPopupJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun showTeacherLinkShowsMyClassAndCopiesTheTeachersWeChat() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(NavKt) { from.routeToPage(from, "courseDetailPage?id=1002&action=showTeacher") }
        var next: Intent? = null
        // next keeps the first intent found, so later polls do not replace it. The loop ends as
        // soon as one intent has been started.
        Jobs.waitFor { next = next ?: Jobs.started(from); next != null }
        // The started page has to be built and set up before it requests the class data and shows
        // the popup.
        Robolectric.buildActivity(ContainerActivity::class.java, next).setup()
        assertEquals("1002", Jobs.request("api/v1/course/getClassDataV3").param("courseId"))
        val popup = Jobs.dialog().window!!.decorView
        val shown = Jobs.texts(popup)
        assertTrue(shown.toString(), shown.containsAll(listOf("基金进阶课3班", "开课时间：2026-12-20 19:30", "班班微信：banban_jijin03")))
        Jobs.tap(popup, "复制")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item holds the contact handle alone, without the label shown beside it in
        // the popup.
        assertEquals("banban_jijin03", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
