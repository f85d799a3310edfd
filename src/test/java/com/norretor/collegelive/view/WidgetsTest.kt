/*
 * Draws RoundImageView into a bitmap and measures StatusBarHeightView without a window. layoutAt
 * first gives each view an exact size, because a view that is not attached is never measured or
 * laid out by itself.
 */
package com.norretor.collegelive.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.norretor.collegelive.view.round.RoundImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes draw produce real pixels, so getPixel can read the clipped corners.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun View.layoutAt(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun roundImageViewCutsItsCorners() {
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val view = RoundImageView(context)
        view.setImageType(RoundImageView.TYPE_ROUND_RECT)
        view.setRadius(40f)
        view.setImageBitmap(picture)
        view.layoutAt(100, 100)

        val shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shown))

        // With a 40 px radius, the top-left corner arc is centred at (40, 40). (1, 1) lies about
        // 55 px from that centre, outside the arc, so it must be clear. (98, 98) is clear by the
        // same reasoning, while the centre keeps the red.
        assertEquals(0, Color.alpha(shown.getPixel(1, 1)))
        assertEquals(0, Color.alpha(shown.getPixel(98, 98)))
        assertEquals(Color.RED, shown.getPixel(50, 50))
    }

    @Test
    fun statusBarHeightViewIsOneStatusBarTall() {
        val view = StatusBarHeightView(context, Robolectric.buildAttributeSet().build())
        view.layoutAt(300, 500)

        val id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = Resources.getSystem().getDimensionPixelSize(id)
        assertTrue(statusBar > 0)
        // The view is measured at exactly 500 px high, yet the test expects the system status bar
        // height, so it passes only if the view replaces the height it is given.
        assertEquals(statusBar, view.measuredHeight)
    }
}
