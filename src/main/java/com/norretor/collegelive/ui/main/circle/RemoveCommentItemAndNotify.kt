/*
 * Removes a deleted reply from a nested reply adapter. It redraws the parent comment row in the
 * main list, then updates the comment count.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ud3
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 从子评论列表中移除指定位置的评论项，并通知评论列表刷新
 */
internal class RemoveCommentItemAndNotify(
    private val adapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
    private val position: Int,
    private val fragment: SocialCircleDetailFragment,
    private val groupPosition: Int
) : () -> Unit {

    override fun invoke() {
        removeCommentItemAndNotify()
    }

    private fun removeCommentItemAndNotify() {
        try {
            // 移除已删除的子评论
            (adapter.getData() as MutableList<ThemeCommentDataListBean>).removeAt(position)
            // Unlike the main list, this adapter has no row offset, so the data index is also the
            // row index.
            adapter.notifyItemRemoved(position)
            // Rows from position onward are rebound so that their stored positions stay in step
            // after the shift.
            adapter.notifyItemRangeChanged(position, adapter.dataSize - position)
            // 刷新评论列表中对应的评论项
            fragment.mCommentAdapter.notifyItemChanged(groupPosition + 1)
            fragment.invokeUpdateCommentCount(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
