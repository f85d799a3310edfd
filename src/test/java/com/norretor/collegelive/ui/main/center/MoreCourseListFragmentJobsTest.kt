/*
 * Follows the moreCoursePage route from a logged-in MainActivity. The route starts
 * ContainerActivity with MoreCourseListFragment; the test builds that activity from the started
 * intent, waits for the course names, and taps a course that has not been bought to reach
 * CourseDetailFragment. The local findViewsWithText extension finds the exact label to tap.
 */
package com.norretor.collegelive.ui.main.center

import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.widget.TextView

/** The router "moreCoursePage" lists recommended courses; a course not bought opens its detail page. */
@RunWith(RobolectricTestRunner::class)
class MoreCourseListFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun routeListsCoursesAndOpensDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // routeToPage is an extension declared inside NavKt, so it is called within with(NavKt).
        with(NavKt) { main.routeToPage("moreCoursePage") }
        val intent = Jobs.started(main)!!
        assertEquals(MoreCourseListFragment::class.java.canonicalName, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("理财入门训练营", "基金进阶课")) }
        val item = page.window.decorView.findViewsWithText("基金进阶课")
        (item.parent as android.view.View).performClick()
        val detail = Jobs.started(page)!!
        assertEquals(CourseDetailFragment::class.java.canonicalName, detail.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    /**
     * Returns the first TextView whose text equals [text] exactly. first throws if none does,
     * which fails the test.
     */
    private fun android.view.View.findViewsWithText(text: String): TextView {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text == text } as TextView
    }
}
