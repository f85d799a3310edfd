/*
 * Selects the FIND tab as a signed-in user, where the first category shows the hot-course list
 * loaded by queryMoreCourseApp. Tapping a course title must start a ContainerActivity for the
 * course detail fragment with that course's id in its bundle.
 */
package com.norretor.collegelive.ui.main.find

import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FIND tab's first category (0) is the hot-course list (queryMoreCourseApp); a course opens its detail page. */
@RunWith(RobolectricTestRunner::class)
class FindHotFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun hotListOpensCourseDetail() {
        Jobs.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.FIND)!!.view.performClick()
        // The hot-list request must already have gone out once the tab is selected, before
        // anything is shown.
        Jobs.request("api/v1/learning/queryMoreCourseApp")
        Jobs.waitFor { Jobs.texts(main).containsAll(listOf("家庭理财规划课", "立即咨询", "理财入门训练营", "去学习")) }
        Jobs.tap(main, "家庭理财规划课")
        // The started intent is only inspected, not built into an activity, so the check covers
        // the fragment name and the course id (1003) it carries.
        val page = Jobs.started(main)!!
        assertEquals(CourseDetailFragment::class.java.canonicalName, page.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("1003", page.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("COURSE_ID"))
    }
}
