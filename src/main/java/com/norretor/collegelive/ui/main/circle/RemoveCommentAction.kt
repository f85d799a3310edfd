/*
 * Deletes one top-level comment at a data index from TopicFragment's comment adapter and updates
 * the comment count. If the list is now empty, it refreshes the whole list; otherwise it notifies
 * only the removed row and the rows after it.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

class RemoveCommentAction(
    private val fragment: TopicFragment,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        try {
            (fragment.mCommentAdapter.data as MutableList<ThemeCommentDataListBean>).removeAt(position)
            fragment.invokeUpdateCommentCount(false)
            if (fragment.mCommentAdapter.data.isEmpty()) {
                fragment.invokeRefreshComments()
            } else {
                // adapter positions are one ahead of the data index
                fragment.mCommentAdapter.notifyItemRemoved(position + 1)
                // Example: with five comments, removing index 2 leaves four. Adapter row 3 is
                // removed, and rows from 3 onward rebind with a count of 4 - 2 = 2.
                fragment.mCommentAdapter.notifyItemRangeChanged(
                    position + 1,
                    fragment.mCommentAdapter.getDataCount() - position,
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
