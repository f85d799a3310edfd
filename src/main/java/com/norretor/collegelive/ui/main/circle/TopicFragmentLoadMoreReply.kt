/*
 * Handles a page of further comment replies by appending it to the adapter's existing list and
 * redrawing.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ud3
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 加载更多回复
 */
class TopicFragmentLoadMoreReply(
    private val commentAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>
) : (CommonBean<ThemeCommentDataListBean>) -> Unit {
    override fun invoke(list: CommonBean<ThemeCommentDataListBean>) {
        try {
            // The adapter's list is grown in place. A null dataList adds nothing, but the adapter
            // is still notified.
            list.dataList?.let { dataList ->
                (commentAdapter.getData() as MutableList<ThemeCommentDataListBean>).addAll(dataList)
            }
            commentAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            // A failing cast or add is only logged.
            ExceptionLogger.log(ex)
        }
    }
}
