/*
 * Builds CrashActivity straight from an intent shaped like the crash library's own. It then checks
 * the restart button's label, the tips view and the details dialog. No backend runs in this test.
 * The config is the library's installed one with its restart class set to SplashActivity.
 */
package com.norretor.collegelive.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The screen CustomActivityOnCrash opens after a crash, with the App's configuration. */
@RunWith(RobolectricTestRunner::class)
class CrashActivityJobsTest {

    @Test
    fun crashScreenOffersRestartAndShowsTheDetails() {
        // What the crash handler puts in its intent: the installed config (restart = the launcher) and the trace.
        val config = CustomActivityOnCrash.getConfig().apply { restartActivityClass = SplashActivity::class.java }
        // The extra keys are the library's literal names, so the activity reads them as it would
        // after a real crash.
        val intent = Intent(RuntimeEnvironment.getApplication(), CrashActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        // The label is read from the library's restart button id inside the app's layout.
        assertEquals("重新启动", crash.findViewById<Button>(R.id.customactivityoncrash_error_activity_restart_button).text)
        assertEquals(View.VISIBLE, crash.findViewById<View>(R.id.tv_error_tips).visibility)
        // Opens the details dialog; idle() lets it show before the latest alert dialog is read.
        crash.findViewById<View>(R.id.customactivityoncrash_error_activity_more_info_button).performClick()
        Jobs.idle()
        assertEquals("错误详情", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
