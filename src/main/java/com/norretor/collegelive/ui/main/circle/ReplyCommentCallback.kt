/*
 * Forwards text typed as a reply to a sub-comment to the fragment. It passes the parent comment's
 * reply total along with the text.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 回复子评论时输入框的提交回调
 */
internal class ReplyCommentCallback(
    private val fragment: SocialCircleDetailFragment,
    private val bean: ThemeCommentDataListBean,
    private val position: Int,
    private val parentBean: ThemeCommentDataListBean
) : (String) -> Unit {

    override fun invoke(content: String) {
        submitReply(content)
    }

    private fun submitReply(content: String) {
        try {
            // The total comes from parentBean, not bean. If commentPage is null, the exception is
            // logged and no reply is sent.
            fragment.invokeReplyComment(content, bean, position, parentBean.commentPage!!.totalCount)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
