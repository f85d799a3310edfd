/*
 * Builds a QR code of size 600 for the share link's URL, passing the launcher icon as the center
 * image, and returns it from invoke.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norretor.collegelive.utils.QRCodeUtils
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ShareLink
import kotlin.jvm.internal.Lambda

/**
 * 生成分享链接的二维码
 */
internal class ShareQrCodeProvider(
    val link: ShareLink,
    val fragment: LearnClockFragment,
) : Lambda<Bitmap?>(0), Function0<Bitmap?> {

    /**
     * The icon is decoded from resources again on every call.
     */
    override fun invoke(): Bitmap? {
        // 二维码中间放应用图标
        return QRCodeUtils.createQRCode(link.shareUrl, 600, BitmapFactory.decodeResource(fragment.resources, R.drawable.ic_launcher), 0.25f, -0x1000000)
    }
}
