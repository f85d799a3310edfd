/*
 * Chrome client whose only change is the video poster: when the platform default is null it
 * supplies a small blank bitmap.
 */
package com.norretor.collegelive.utils

class H5ChromeClient : android.webkit.WebChromeClient() {
    override fun getDefaultVideoPoster(): android.graphics.Bitmap? {
        return if (super.getDefaultVideoPoster() == null) {
            val bitmap = android.graphics.Bitmap.createBitmap(
                10,
                10,
                android.graphics.Bitmap.Config.ARGB_8888
            )
            // Fully transparent fill, so a 10x10 poster shows nothing instead of a placeholder
            // image.
            bitmap.eraseColor(android.graphics.Color.parseColor("#00000000"))
            bitmap
        } else {
            super.getDefaultVideoPoster()
        }
    }
}
