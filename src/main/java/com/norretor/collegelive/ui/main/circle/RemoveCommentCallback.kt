/*
 * Removes a deleted top-level comment from the fragment's comment list. It then updates the
 * comment count and either reloads the list or animates the removal.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 评论列表里移除评论项的回调
 */
internal class RemoveCommentCallback(
    private val fragment: SocialCircleDetailFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        removeCommentItem()
    }

    private fun removeCommentItem() {
        try {
            // 移除已删除的评论
            (fragment.mCommentAdapter.data as MutableList<ThemeCommentDataListBean>).removeAt(position)
            // The false argument is passed on each removal; what it means for the count is decided
            // inside invokeUpdateCommentCount.
            fragment.invokeUpdateCommentCount(false)
            // 如果评论为空
            if (fragment.mCommentAdapter.data.isEmpty()) {
                // Once the last comment is gone, the list is reloaded rather than animated.
                fragment.refreshComments()
            } else {
                // 刷新评论列表
                fragment.mCommentAdapter.notifyItemRemoved(position + 1)
                fragment.mCommentAdapter.notifyItemRangeChanged(
                    position + 1,
                    fragment.mCommentAdapter.k() - position
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
