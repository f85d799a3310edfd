/*
 * Puts the given bitmap, which may be null, into H and captures the whole binding root as a
 * bitmap. It then shares that capture to WeChat; errors are logged.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ol3
import com.norretor.collegelive.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareImageSetter(private val binding: ol3, private val fragment: InviteFriendFragment) : ((Bitmap?) -> Unit) {
    override fun invoke(bitmap: Bitmap?) {
        try {
            binding.H.setImageBitmap(bitmap)
            // The snapshot is taken after H is set, so it includes the new image; drawToBitmap
            // throws if the root is not laid out, and the share is then skipped.
            val shareBitmap = binding.root.drawToBitmap(Bitmap.Config.ARGB_8888)
            ShareUtils.shareBitmapWithDisplayList(fragment.activity, shareBitmap, SHARE_MEDIA.WEIXIN)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
