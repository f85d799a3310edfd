/*
 * Forwards text typed as a reply to a comment to the fragment. It passes the comment's own reply
 * total along with the text.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 回复评论的提交回调
 */
internal class SubmitCommentCallback(
    private val fragment: SocialCircleDetailFragment,
    private val bean: ThemeCommentDataListBean,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(content: String) {
        submitComment(content)
    }

    private fun submitComment(content: String) {
        try {
            // The total falls back to 0 when commentPage or its totalCount is null, so the reply
            // is still sent.
            val totalCount = bean.commentPage?.totalCount ?: 0
            fragment.invokeReplyComment(content, bean, position, totalCount)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
