/*
 * Checks that opening the home page asks the server whether to offer a review, sending the stored
 * ANDROID_ID as deviceId. When the server says yes, the review dialog is shown and the COMMENT_POP
 * flag is saved in MMKV. Tapping "去好评" ends with a no-market toast, because Robolectric has no app
 * market, and closes the dialog.
 */
package com.norretor.collegelive.utils

import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home page asks a user the server picks for a good review; "去好评" goes to the app market. */
@RunWith(RobolectricTestRunner::class)
class GoodReviewDialogJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun homeAsksForAReviewAndOpensTheMarket() {
        // Stored before MainActivity starts, so the popup request reads it.
        SpStore.putString("ANDROID_ID", "rating-device-01")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("rating-device-01", Jobs.request("api/v1/popup/favorableCommentPop").param("deviceId"))
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && "喜欢知行吗？给个好评吧" in Jobs.texts(it.window!!.decorView) } }
        // The last matching dialog is taken, since earlier dialogs may still be in the shown list.
        val dialog = ShadowDialog.getShownDialogs().last { "喜欢知行吗？给个好评吧" in Jobs.texts(it.window!!.decorView) }
        assertTrue(MMKV.defaultMMKV().decodeBool("COMMENT_POP", false))
        Jobs.tap(dialog.window!!.decorView, "去好评")
        assertEquals("没有安装应用商店", ShadowToast.getTextOfLatestToast())
        // The dialog closes even though no market could be opened.
        assertTrue(!dialog.isShowing)
    }
}
