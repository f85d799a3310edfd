package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.JsBridge
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 * Handles the result of a gallery image selection. Builds the full image path
 * from the first selected image and passes it back to JS via [JsBridge]
 * with the `localFileUrl` key.
 *
 * @see PictureSelectorUtil.getMediaPath
 */
private class GalleryPickTask(
    private val webActivity: WebViewActivity
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(it: ArrayList<LocalMedia>) {
        try {
            webActivity.jsBridge.respond(
                mapOf("localFileUrl" to "h5file://${PictureSelectorUtil.getMediaPath(it[0])}"),
                webActivity.localCallbackId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
