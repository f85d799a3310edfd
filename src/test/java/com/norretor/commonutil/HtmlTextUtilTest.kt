/*
 * Renders HTML into a TextView through HtmlTextUtil and taps it with real touch events. It checks
 * that plain text opens nothing and that two taps on the link open its URL once.
 */
package com.norretor.commonutil

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post's HTML shows as text whose links open through the listener when tapped. */
@RunWith(RobolectricTestRunner::class)
class HtmlTextUtilTest {

    private fun tap(view: TextView, offset: Int) {
        val layout = view.layout
        // Taps 1 px right of the character's left edge, at the middle of the first line. Padding
        // is added because layout coordinates start inside it.
        val x = view.totalPaddingLeft + layout.getPrimaryHorizontal(offset) + 1
        val y = view.totalPaddingTop + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun linkTapReachesListenerOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val textView = TextView(activity)
        // The TextView is shown in a live activity so that the idle below lays it out; tap reads
        // its layout.
        activity.setContentView(textView)
        val opened = mutableListOf<String?>()
        HtmlTextUtil.setHtmlText(textView, "go <a href=\"https://127.0.0.1/post/1\">here</a>", null, null, null) { opened.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val text = textView.text.toString()
        assertEquals("go\u00a0lhere", text)
        // Offset 0 is plain text and must not open anything. The link is then tapped twice, and
        // the listener is expected to get its URL only once.
        tap(textView, 0)
        tap(textView, text.indexOf("here") + 1)
        tap(textView, text.indexOf("here") + 1)
        assertEquals(listOf<String?>("https://127.0.0.1/post/1"), opened)
    }
}
