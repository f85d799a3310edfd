/*
 * Carries a reply target and its parent comment into TopicFragment.invokeReplyToComment once the
 * input dialog returns text. The target receives the reply, and the parent supplies the count.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

class PostReplyAction(
    private val fragment: TopicFragment,
    private val target: ThemeCommentDataListBean,
    private val position: Int,
    private val comment: ThemeCommentDataListBean,
) : (String?) -> Unit {

    override fun invoke(inputText: String?) {
        try {
            // A null commentPage on the parent throws at the !!, the catch logs it, and nothing is
            // posted.
            fragment.invokeReplyToComment(
                inputText,
                target,
                position,
                comment.commentPage!!.totalCount,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
