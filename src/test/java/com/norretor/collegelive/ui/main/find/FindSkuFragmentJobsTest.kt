/*
 * Selects the FIND tab, waits until the category tabs show and taps one category. The test checks
 * the allSku request for that category and the course title, subtitle and lesson count the list
 * shows. Tapping the course must start WebViewActivity with an address ending in that course's
 * detail path.
 */
package com.norretor.collegelive.ui.main.find

import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A category tab of the FIND tab lists that category's courses (allSku); a course opens its link. */
@RunWith(RobolectricTestRunner::class)
class FindSkuFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun categoryTabListsCoursesAndOpensOne() {
        Jobs.agreePrivacy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.FIND)!!.view.performClick()
        Jobs.waitFor { Jobs.texts(main).contains("理财") }
        Jobs.tap(main, "理财")
        // Tapping the category tab is what sends allSku, with category "1".
        assertEquals("1", Jobs.request("api/v1/find/allSku").param("category"))
        Jobs.waitFor { Jobs.texts(main).containsAll(listOf("基金进阶课", "8节课学会挑选基金", "共8讲")) }
        Jobs.tap(main, "基金进阶课")
        val web = Jobs.started(main)!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Only the end of the address is checked, so the host in front of it can be anything.
        assertTrue(web.getStringExtra("URL")!!.endsWith("/h5/courseDetail?id=1002"))
    }
}
