package com.norretor.collegelive.ui.main

import android.widget.TextView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** M1 the tab shell and X1 the update check it runs, as the splash opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.agreePrivacy()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Jobs.settle() }

    @Test
    fun fiveTabsAndTappingOneShowsItsPage() {
        val main = launch()
        assertTrue(Jobs.texts(main).containsAll(listOf("首页", "发现", "学习", "圈子", "我的")))
        main.findTab(MainActivity.TabEnum.MINE)!!.view.performClick()
        Jobs.settle()
        val mine = main.supportFragmentManager.findFragmentByTag("MINE")!!
        assertTrue(mine.isAdded && !mine.isHidden)
        assertTrue(main.findTab(MainActivity.TabEnum.HOME)!!.fragment.isHidden)
    }

    @Test
    fun updateOfferedToThisDeviceShowsTheUpdateDialog() {
        SpStore.putString("ANDROID_ID", "grey-device-01")
        launch()
        assertEquals("grey-device-01", Jobs.request("api/v1/configure/appVersion").param("deviceId"))
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_version_dialog_name) != null } }
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.tv_version_dialog_name) != null }
        assertEquals("V2.14.0", dialog.findViewById<TextView>(R.id.tv_version_dialog_name).text.toString())
        assertEquals("新增：课程日历提醒", dialog.findViewById<TextView>(R.id.tv_update_dialog_content).text.toString())
    }
}
