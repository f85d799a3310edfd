/*
 * Builds QR code bitmaps with ZXing. QRCodeWriter turns the text into a bit matrix the size of the
 * bitmap, and the matrix is copied pixel by pixel into an ARGB bitmap. A logo, if given, is then
 * drawn over the centre. Encoding errors are logged through ExceptionLogger and give null.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QR code bitmaps: the content's modules in a colour on white, with an optional logo in the centre.
 */
object QrEncoder {

    /**
     * A size x size bitmap of [content], dark modules in [color]. A [logo] is drawn centred at
     * [logoScale] of the width; the high error-correction level keeps the code readable under it.
     * Null for empty content or content too long to encode.
     */
    @JvmStatic
    fun encode(content: String?, size: Int, logo: Bitmap?, logoScale: Float, color: Int): Bitmap? {
        // A size of zero or less also returns null before any encoding.
        if (content.isNullOrEmpty() || size <= 0) return null
        return try {
            // UTF-8 lets non-ASCII text encode, and margin 1 leaves a quiet zone one module wide.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            // Pixel i sits at column i % size and row i / size; with size 200, i = 401 is x 1, y
            // 2. Set modules take color and the rest take white.
            val pixels = IntArray(size * size) { i -> if (matrix.get(i % size, i / size)) color else Color.WHITE }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            if (logo != null && logoScale > 0f) {
                // With size 400 and logoScale 0.2f the logo is 80 px square, from 160 to 240 on
                // both axes; a logoScale of 0 or less draws no logo.
                val logoSize = size * logoScale
                val left = (size - logoSize) / 2
                Canvas(bitmap).drawBitmap(logo, null, RectF(left, left, left + logoSize, left + logoSize), null)
            }
            bitmap
        } catch (e: WriterException) {
            ExceptionLogger.log(e)
            null
        }
    }
}
