/*
 * Opens a full-screen preview of the post's image grid at the tapped cell. Each path is wrapped in
 * a LocalMedia object.
 */
package com.norretor.collegelive.ui.main.circle

import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.circle.depend.NineGridView
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 * 帖子图片九宫格点击预览回调
 */
class ImagePreviewListener(
    private val paths: List<String>,
    private val fragment: SocialCircleDetailFragment
) : NineGridView.OnItemClickListener {

    override fun onItemClick(position: Int, view: View?) {
        try {
            val lms = ArrayList<LocalMedia>()
            // The media list keeps the order of paths, so position from the grid selects the same
            // image in the preview.
            paths.forEach { url ->
                val lm = LocalMedia()
                lm.path = url
                lms.add(lm)
            }
            // The context may be null if the fragment is detached; it is passed to the preview
            // helper unchecked.
            val ctx = fragment.context
            PictureSelectorUtil.previewImages(ctx, position, lms)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
