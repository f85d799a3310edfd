/*
 * Opens SpecificSettingFragment in ContainerActivity with EXTRA_TYPE 0 and follows its first item
 * to a second page. The click does not host the next page itself. The started intent is built into
 * a new ContainerActivity, settled, and its texts checked.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The privacy settings page (router privacySettingPage) and its system-permission page. */
@RunWith(RobolectricTestRunner::class)
class SpecificSettingFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun privacyPageLeadsToPermissionStatus() {
        val privacy = Jobs.openPage(SpecificSettingFragment::class.java, bundleOf("EXTRA_TYPE" to 0))
        assertTrue(Jobs.texts(privacy).contains("系统权限管理"))
        privacy.findViewById<View>(R.id.layout_item).performClick()
        // The !! fails the test at once if the item click started nothing.
        val next = Jobs.started(privacy)!!
        // The next page is the same fragment class, so this checks only the host's EXTRA_FRAGMENT,
        // not which settings the page shows.
        assertEquals(SpecificSettingFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val permissions = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
        Jobs.settle()
        val shown = Jobs.texts(permissions)
        // The texts list is the failure message, so a mismatch prints what the page did show.
        assertTrue(shown.toString(), shown.contains("存储") && shown.contains("未允许访问"))
    }
}
