/*
 * Sends text from the comment input dialog as a reply directly to the given comment through
 * TopicFragment.invokeReplyToComment, logging any exception.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

class SubmitReplyAction(
    private val fragment: TopicFragment,
    private val comment: ThemeCommentDataListBean,
    private val position: Int,
) : (String?) -> Unit {

    override fun invoke(inputText: String?) {
        try {
            // Unlike PostReplyAction, a missing commentPage passes a count of 0 instead of
            // throwing.
            fragment.invokeReplyToComment(
                inputText,
                comment,
                position,
                comment.commentPage?.totalCount ?: 0,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
