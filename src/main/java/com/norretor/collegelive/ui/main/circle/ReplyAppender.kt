/*
 * Appends a fetched page of replies to a reply list and refreshes it. replyAdapter.getData() must
 * be a mutable list, or the cast throws and only a log entry results.
 */
package com.norretor.collegelive.ui.main.circle

import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ReplyItemBinding
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.ThemeCommentDataListBean

/** 评论回复分页加载完成后的回调 */
class ReplyAppender(
    private val replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ReplyItemBinding>
) : Function1<CommonBean<ThemeCommentDataListBean>, Unit> {

    override fun invoke(dataList: CommonBean<ThemeCommentDataListBean>) {
        try {
            // A null dataList adds nothing, but the adapter is still notified below.
            dataList.dataList?.let { (replyAdapter.getData() as MutableList<ThemeCommentDataListBean>).addAll(it) }
            replyAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
