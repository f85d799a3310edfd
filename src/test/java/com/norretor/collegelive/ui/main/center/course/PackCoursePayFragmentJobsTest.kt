/*
 * Opens the pack pay page for package p-1 over a logged-in MainActivity. It checks that the
 * package's courses and total price show and that the package id was sent, then taps pay to bring
 * up the QR dialog.
 */
package com.norretor.collegelive.ui.main.center.course

import android.os.Bundle
import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A learning package lists its courses and price; "pay" shows the pay-support QR dialog. */
@RunWith(RobolectricTestRunner::class)
class PackCoursePayFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun listsPackageAndShowsPayQr() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Jobs.openPage(PackCoursePayFragment::class.java, Bundle().apply { putString("EXTRA_ID", "p-1") })
        Jobs.waitFor { Jobs.texts(page).containsAll(listOf("理财入门训练营", "基金进阶课", "¥199")) }
        // The id passed as EXTRA_ID goes up as packageId.
        assertEquals("p-1", Jobs.request("api/v1/learning/packageCourseInfo").param("packageId"))
        page.findViewById<View>(R.id.tv_pay).performClick()
        // Only the QR image's presence in the dialog is checked, not its content.
        assertTrue(Jobs.dialog().findViewById<View>(R.id.iv_qr) != null)
    }
}
