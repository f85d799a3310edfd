/*
 * Handles the long-press menu on one comment. onClick tints highlightView grey when the menu
 * opens, and onDismiss clears the tint. onItemClick treats entry 0 as copy; any other entry
 * deletes the comment if canDelete is true, or otherwise reports it tagged with source. Each
 * callback logs its own exceptions instead of passing them to the menu.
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

/**
 * 评论菜单的回调实现类
 */
class CommentMenuListener(
    private val bean: ThemeCommentDataListBean,
    private val canDelete: Boolean,
    private val fragment: SocialCircleDetailFragment,
    private val onDeleted: () -> Unit,
    private val source: String,
    private val highlightView: TextView
) : TipMenu.OnTipMenuListener {

    override fun onDismiss() {
        try {
            highlightView.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onItemClick(type: Int) {
        try {
            if (type == 0) {
                CommonUtils.copyToClipboard(te7.f(bean.content))
            } else if (canDelete) {
                // onDeleted is passed on rather than called here, so the caller's list update
                // happens only when the confirmation helper runs it.
                SocialThemeUtils.confirmDeleteComment(
                    bean.id, bean.themeId, "themeId",
                    fragment.context, onDeleted
                )
            } else {
                // If the fragment has no context, the report is skipped without any message.
                fragment.context?.let { ctx ->
                    SocialThemeUtils.reportComment(
                        ctx, "投诉评论", source,
                        bean.id
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onClick() {
        try {
            // As a literal, 0xFFE8E8E8 is a Long because it exceeds Int.MAX_VALUE; toInt() keeps
            // the same 32 bits, giving an opaque light grey.
            highlightView.setBackgroundColor(0xFFE8E8E8.toInt())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
