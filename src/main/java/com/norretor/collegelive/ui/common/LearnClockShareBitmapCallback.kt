/*
 * Takes a generated bitmap and shows it in the binding's image view, then draws the whole binding
 * root into an ARGB_8888 bitmap and shares that to the chosen media. Finally it marks the share as
 * complete on the fragment. invoke casts its argument to a nullable Bitmap and forwards it.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ql3
import com.norretor.collegelive.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Lambda

/**
 * 二维码生成后截取分享图并分享
 */
internal class ShareBitmapCallback(
    val binding: ql3,
    val fragment: LearnClockFragment,
    val media: SHARE_MEDIA,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onBitmap(bitmap: Bitmap?) {
        try {
            // The image is set before the root is drawn, so the captured picture includes it. A
            // null bitmap clears the image instead.
            binding.J.setImageBitmap(bitmap)
            // 生成图片截图后分享
            ShareUtils.shareBitmapWithDisplayList(
                fragment.activity,
                binding.root.drawToBitmap(Bitmap.Config.ARGB_8888),
                media,
            )
            // This is reached only when sharing returns without throwing. Any exception skips it
            // and is logged below.
            LearnClockFragment.setShareCompleteLog(fragment, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(o: Any?): Any? {
        onBitmap(o as Bitmap?)
        return Unit
    }
}
