/*
 * Selects the FIND tab and waits until a category tab appears, then checks that the category
 * request went out.
 */
package com.norretor.collegelive.ui.main.find

import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FIND tab shows the category tabs that newUpper gives. */
@RunWith(RobolectricTestRunner::class)
class FindFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun findTabShowsCategoryTabs() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.FIND)!!.view.performClick()
        Jobs.waitFor { Jobs.texts(main).contains("理财") }
        // The request is looked up after the tab text shows, so the categories were loaded from
        // this call.
        Jobs.request("api/v1/find/newUpper")
    }
}
