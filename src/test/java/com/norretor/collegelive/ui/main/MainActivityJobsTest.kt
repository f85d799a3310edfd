/*
 * Drives MainActivity in Robolectric against BackendStandIn, which is started afresh before every
 * test and stopped after it, with the privacy policy already agreed. Each test stores its own
 * ANDROID_ID in SpStore, and the app sends it as deviceId. The test then launches the screen and
 * lets the start-up requests answer through Jobs. Finally it checks the tabs, the dialogs that the
 * answers open, or the requests the server received.
 */
package com.norretor.collegelive.ui.main

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tab shell, the update check, the account check and the web page warm-up it runs, as the splash opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    @Before
    fun setUp() {
        // The server comes up before anything is launched, so MainActivity's start-up requests can
        // be answered.
        Jobs.startBackend()
        Jobs.agreePrivacy()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * setup takes the activity through create, start and resume, and settle then lets its first
     * requests answer.
     */
    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Jobs.settle() }

    @Test
    fun fiveTabsAndTappingOneShowsItsPage() {
        val main = launch()
        assertTrue(Jobs.texts(main).containsAll(listOf("首页", "发现", "学习", "圈子", "我的")))
        main.findTab(MainActivity.TabEnum.MINE)!!.view.performClick()
        Jobs.settle()
        // Tab fragments are tagged with the TabEnum name. Switching tabs hides the previous tab's
        // fragment, which stays in the fragment manager.
        val mine = main.supportFragmentManager.findFragmentByTag("MINE")!!
        assertTrue(mine.isAdded && !mine.isHidden)
        assertTrue(main.findTab(MainActivity.TabEnum.HOME)!!.fragment.isHidden)
    }

    @Test
    fun backOnTheTabsClosesTheScreen() {
        val main = launch()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateOfferedToThisDeviceShowsTheUpdateDialog() {
        SpStore.putString("ANDROID_ID", "grey-device-01")
        launch()
        assertEquals("grey-device-01", Jobs.request("api/v1/configure/appVersion").param("deviceId"))
        // The update check answers asynchronously, so wait for a showing dialog that carries the
        // version name view.
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_version_dialog_name) != null } }
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.tv_version_dialog_name) != null }
        assertEquals("V2.14.0", dialog.findViewById<TextView>(R.id.tv_version_dialog_name).text.toString())
        assertEquals("新增：课程日历提醒", dialog.findViewById<TextView>(R.id.tv_update_dialog_content).text.toString())
    }

    @Test
    fun committingTheUpdateOpensTheInstallerOnAContentUri() {
        SpStore.putString("ANDROID_ID", "grey-device-01")
        launch()
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.versionchecklib_version_dialog_commit) != null } }
        // Clicking the commit view runs the download path that VersionChecker.start wires to it.
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.versionchecklib_version_dialog_commit) != null }
            .findViewById<View>(R.id.versionchecklib_version_dialog_commit).performClick()
        var installer: Intent? = null
        // nextStartedActivity removes each intent it returns, so other screens started meanwhile
        // are read and dropped. The elvis keeps an installer intent once found, even when later
        // reads return null or something else.
        Jobs.waitFor {
            installer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" } ?: installer
            installer != null
        }
        // A content scheme shows the FileProvider branch was taken, and the flag check shows the
        // installer got the read grant.
        assertEquals("content", installer!!.data!!.scheme)
        assertTrue(installer!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun accountWithoutABoundPhoneGetsTheBindDialogWhoseConfirmBinds() {
        SpStore.putString("ANDROID_ID", "bind-phone-device-01")
        Jobs.login()
        // Starts straight on the MINE tab with a logged-in user whose account has no bound phone.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Jobs.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null } }
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tv_confirm) != null }
        dialog.findViewById<EditText>(R.id.et_phone).setText("13900001111")
        dialog.findViewById<EditText>(R.id.et_code).setText("123456")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The bind request carries the typed phone, and the session is still logged in afterwards.
        assertEquals("13900001111", Jobs.request("api/v1/loginV2/bindMobile").param("mobile"))
        assertTrue(App.instance.isLoggedIn())
    }

    @Test
    fun appConfigsPreloadPageWarmsUpInTheTopLayout() {
        SpStore.putString("ANDROID_ID", "preload-device-01")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Jobs.nextScreen runs the splash clock until the splash starts its next screen, and that
        // intent is used to build MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, Jobs.nextScreen(splash)).setup().get()
        Jobs.settle()
        val web = main.findViewById<LinearLayout>(R.id.ll_top).getChildAt(0) as WebView
        // The preloaded page is the first child of ll_top, and it points at the BackendStandIn
        // port with a token parameter.
        assertEquals("https://127.0.0.1:${BackendStandIn.port()}/h5/mine/myOrder.html?token=", shadowOf(web).lastLoadedUrl)
    }
}
