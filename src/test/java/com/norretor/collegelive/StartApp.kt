/*
 * Walks a cold start as a user would and prints each screen's texts instead of asserting them.
 * Only which activities open is asserted. The launch intent comes from the package manager, so the
 * manifest's launcher entry is what gets tested.
 */
package com.norretor.collegelive

import android.view.View
import backend.BackendStandIn
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README "Start"): launches the manifest's launcher activity with the backend
 * stand-in running, agrees to the privacy dialog as a user does, follows the splash into
 * MainActivity and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Before
    fun startBackend() = Jobs.startBackend()

    @After
    fun stopBackend() = BackendStandIn.stop()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Lets posted work run before the newest dialog is taken as the privacy dialog.
        Jobs.idle()
        val privacy = ShadowDialog.getLatestDialog()
        println("splash shows: " + Jobs.texts(privacy.window!!.decorView))
        // The box is ticked before confirm is clicked. SplashActivityJobsTest shows that confirm
        // without it only raises a toast.
        privacy.findViewById<android.widget.CheckBox>(R.id.cb_agreement).isChecked = true
        privacy.findViewById<View>(R.id.btn_confirm).performClick()
        val next = Jobs.nextScreen(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash's started intent is used as-is to build MainActivity, so the extras the
        // splash adds reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Jobs.idle()
        println("main shows: " + Jobs.texts(main.window.decorView))
    }
}
