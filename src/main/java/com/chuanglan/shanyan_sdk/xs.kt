/*
 * Scales bitmaps after bringing them into ARGB_8888 through f, which copies only when the config
 * differs.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap

object xs {

    /**
     * A software ARGB_8888 copy of the bitmap, which can be scaled and drawn into whatever config
     * the loader handed over (hardware bitmaps cannot); the bitmap itself when it already is one.
     */
    @JvmStatic
    fun f(bitmap: Bitmap): Bitmap =
        if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false)

    /**
     * The height is truncated, not rounded: a height of 120.9 gives 120 pixels.
     */
    object a {
        /** The bitmap scaled to [width] by [height] pixels (the height rounded down). */
        @JvmStatic
        fun j(bitmap: Bitmap, width: Int, height: Double): Bitmap =
            Bitmap.createScaledBitmap(f(bitmap), width, height.toInt(), true)
    }
}
