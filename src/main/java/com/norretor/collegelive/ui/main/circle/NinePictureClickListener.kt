/*
 * Handles a tap on one picture of a post's image grid. A VIP post seen by a non-VIP user hands the
 * tap to the post's root view. Otherwise the post gets a read record, and every image URL is
 * wrapped as LocalMedia for a preview that starts at the tapped position.
 */
package com.norretor.collegelive.ui.main.circle

import android.view.View
import com.chuanglan.shanyan_sdk.BaseCircleBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.ThemeDataBean
import com.norretor.collegelive.ui.main.circle.depend.NineGridView
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.luck.picture.lib.entity.LocalMedia

class NinePictureClickListener(
    private val bean: ThemeDataBean,
    private val binding: BaseCircleBinding,
    private val imageUrls: List<String>,
    private val fragment: SocialCircleSingleFragment
) : NineGridView.OnItemClickListener {
    override fun onItemClick(position: Int, view: View?) {
        try {
            if (bean.isVip && App.instance.user.vipStatus != 1) {
                // Clicking the root lets the post's own click handling respond, and no images are
                // shown.
                binding.root.performClick()
                return
            }
            SocialThemeUtils.addReadRecord(bean.id, 9)
            // position indexes into this list, so its order must match imageUrls as laid out in
            // the grid.
            val list = imageUrls.mapTo(arrayListOf()) { url ->
                LocalMedia().apply {
                    path = url
                }
            }
            PictureSelectorUtil.previewImages(fragment.context, position, list)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
