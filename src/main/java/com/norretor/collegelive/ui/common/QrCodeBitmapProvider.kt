/*
 * Each call decodes the launcher icon from the fragment's resources and asks QRCodeUtils for a
 * black QR code of the content at size 600, with that icon as a logo at ratio 0.25. Nothing here
 * catches exceptions, and the result may be null.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.norretor.collegelive.utils.QRCodeUtils
import com.norretor.collegelive.R

class QrCodeBitmapProvider(private val content: String, private val fragment: InviteFriendFragment) : (() -> Bitmap?) {
    override fun invoke(): Bitmap? {
        //生成二维码
        val logoBitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.ic_launcher)
        return QRCodeUtils.createQRCode(
                content,
                600,
                logoBitmap,
                0.25f,// Logo占二维码的25%
                Color.BLACK
        )
    }

}
