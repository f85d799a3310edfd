package com.norretor.collegelive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README "Start"): launches the manifest's launcher activity with the backend
 * stand-in running, agrees to the privacy dialog as a user does, follows the splash into
 * MainActivity and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Before
    fun startBackend() {
        BackendStandIn.reset()
        BackendStandIn.start(BackendStandIn.port())
    }

    @After
    fun stopBackend() = BackendStandIn.stop()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        val privacy = ShadowDialog.getLatestDialog()
        println("splash shows: " + texts(privacy.window!!.decorView))
        privacy.findViewById<android.widget.CheckBox>(R.id.cb_agreement).isChecked = true
        privacy.findViewById<View>(R.id.btn_confirm).performClick()
        val next = waitForStart(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        println("main shows: " + texts(main.window.decorView))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForStart(activity: android.app.Activity): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        throw AssertionError("the splash started nothing")
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
