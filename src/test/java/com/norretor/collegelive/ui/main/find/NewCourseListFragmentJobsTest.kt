/*
 * Opens the new-course list page directly and checks that it asks the membership-course endpoint
 * for page 1 and shows its heading and a course.
 */
package com.norretor.collegelive.ui.main.find

import com.norretor.collegelive.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-course list, opened as FindNewCourseBottom's "more" opens it, pages member courses. */
@RunWith(RobolectricTestRunner::class)
class NewCourseListFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun listsNewCourses() {
        Jobs.agreePrivacy()
        val page = Jobs.openPage(NewCourseListFragment::class.java)
        // The first request on opening is for page 1.
        assertEquals("1", Jobs.request("api/v1/memberShipCourse/dataPage").param("pageNo"))
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("新课推荐", "家庭资产配置")) }
    }
}
