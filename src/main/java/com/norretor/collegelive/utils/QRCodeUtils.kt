/*
 * Builds square QR code bitmaps. generateQRCode decodes the launcher icon as the logo and fixes
 * the ratio and colour, then createQRCode passes everything to QrEncoder.
 */
package com.norretor.collegelive.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.chuanglan.shanyan_sdk.QrEncoder
import com.norretor.collegelive.R

/**
 * 生成二维码图片（zxing 编码，见 QrEncoder），可在中间放一个 logo。
 */
object QRCodeUtils {

    /**
     * The QR code of [content] in black on white, with the launcher icon in the middle at a quarter
     * of its width. Null for empty content or content too long for a QR code.
     */
    fun generateQRCode(context: Context, content: String?, size: Int): Bitmap? {
        // The icon is decoded anew on every call.
        val logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        // With size 400, the logo is drawn 100 px wide: 0.25 of the width.
        return createQRCode(content, size, logo, 0.25f, Color.BLACK)
    }

    /** The QR code of [content], [size] px square, dark modules in [color], [logo] at [logoRatio] of the width. */
    fun createQRCode(content: String?, size: Int, logo: Bitmap?, logoRatio: Float, color: Int): Bitmap? =
        QrEncoder.encode(content, size, logo, logoRatio, color)
}
