/*
 * Handles the long-press menu for one comment or reply. onClick tints contentView grey and
 * onDismiss clears the tint. onSelect copies the text, confirms deletion of the user's own item,
 * or opens a complaint about someone else's.
 */
package com.norretor.collegelive.ui.main.circle

import android.graphics.Color
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.te7
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.norretor.commonutil.TipMenu

class TopicFragmentMenuListener(
    private val comment: ThemeCommentDataListBean,
    private val selfFlag: Boolean,
    private val fragment: TopicFragment,
    private val onDeleted: () -> Unit,
    private val contentText: String,
    private val contentView: TextView,
) : TipMenu.Listener {

    override fun onDismiss() {
        try {
            contentView.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onSelect(menuIndex: Int) {
        try {
            // Index 0 always copies. Any other index means delete when selfFlag is set and
            // complain otherwise, so the meaning of the second entry depends on ownership.
            if (menuIndex == 0) {
                CommonUtils.copyToClipboard(te7.f(comment.content))
                return
            }
            if (selfFlag) {
                // The caller's onDeleted action is passed to the confirmation together with the
                // comment's id and topicId.
                SocialThemeUtils.confirmDeleteComment(
                    comment.id,
                    comment.topicId,
                    "topicId",
                    fragment.context,
                    onDeleted,
                )
                return
            }
            // With no context, the elvis returns early and no complaint is opened; contentText is
            // passed along as the comment text.
            SocialThemeUtils.openCircleComplaint(
                fragment.context ?: return,
                "投诉评论",
                contentText,
                comment.id,
                true,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onClick() {
        try {
            contentView.setBackgroundColor(0xFFE8E8E8.toInt())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
