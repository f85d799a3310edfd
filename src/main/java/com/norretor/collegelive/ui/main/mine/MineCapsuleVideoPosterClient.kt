/*
 * Serves as a WebChromeClient that differs from the default only in its video poster lookup.
 */
package com.norretor.collegelive.ui.main.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebChromeClient

/**
 * 我的页面胶囊 WebView 使用的 WebChromeClient。
 * 通过重写 [getDefaultVideoPoster]，在没有默认视频封面时返回一张透明占位图。
 */
class MineCapsuleVideoPosterClient : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
        // Each call that finds no default poster builds a new 10×10 ARGB_8888 bitmap erased to
        // zero alpha.
        return super.getDefaultVideoPoster() ?: Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.parseColor("#00000000"))
        }
    }

}
