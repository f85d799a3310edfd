/*
 * Deletes one reply from a nested reply adapter and updates both lists. The reply rows after it
 * rebind, the parent comment row at commentPosition rebinds, and the fragment's comment count is
 * updated with false.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ud3
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.data.ThemeCommentDataListBean

class RemoveReplyAction(
    private val replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
    private val position: Int,
    private val fragment: TopicFragment,
    private val commentPosition: Int,
) : () -> Unit {

    override fun invoke() {
        try {
            (replyAdapter.getData() as MutableList<ThemeCommentDataListBean>).removeAt(position)
            replyAdapter.notifyItemRemoved(position)
            // Reply positions have no header offset, unlike the comment adapter. Removing index 0
            // of three replies leaves two and rebinds positions 0 to 1.
            replyAdapter.notifyItemRangeChanged(position, replyAdapter.dataSize - position)
            fragment.mCommentAdapter.notifyItemChanged(commentPosition)
            fragment.invokeUpdateCommentCount(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
