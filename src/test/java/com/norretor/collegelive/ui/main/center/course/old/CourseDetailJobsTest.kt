/*
 * Exercises the router's course detail link for a course not bought (1002) and a bought one
 * (1001). route starts from a bare Activity, calls NavKt.routeToPage and polls until an intent is
 * started. open builds ContainerActivity from that intent and settles it. For 1002, the detail
 * page lists its catalogue, a locked section shows a not-bought dialog, and the buy button opens
 * the order confirmation. For 1001, the link goes straight to the chapter list.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Course detail (not bought) and its catalogue, reached by the router link "courseDetailPage?id=..". */
@RunWith(RobolectricTestRunner::class)
class CourseDetailJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun lockedCourseOffersPurchaseAndKeepsSectionsLocked() {
        val page = open(route("courseDetailPage?id=1002"))
        assertEquals(CourseDetailFragment::class.java.canonicalName, page.intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val shown = Jobs.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("立即购买", "课程介绍", "基金是什么", "如何挑选基金", "试听")))
        Jobs.tap(page, "如何挑选基金")
        // The dialog text is matched by substring, so it may hold more than this sentence.
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("您还没有购买本门课程") })
        Jobs.tap(page, "立即购买")
        assertEquals(OrderConfirmFragment::class.java.canonicalName, Jobs.started(page)!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun boughtCourseOpensTheChapterList() {
        // The bought course's page is never opened here; only the fragment named in the intent is
        // checked.
        assertEquals(ChapterListFragment::class.java.canonicalName, route("courseDetailPage?id=1001").getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    private fun route(link: String): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(NavKt) { from.routeToPage(from, link) }
        var next: Intent? = null
        // Keeps the first started intent across polls; the `!!` below cannot fail once the loop
        // has ended.
        Jobs.waitFor { next = next ?: Jobs.started(from); next != null }
        return next!!
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { Jobs.settle() }
}
