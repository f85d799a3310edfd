/*
 * Turns a comment-input callback into a reply to an existing comment. The entered text is posted
 * through the fragment together with the replied comment's id, author id, author name and theme
 * id, each converted to a string, and the list position and binding are passed along.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.BaseCircleBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ThemeCommentDataListBean

class SendCommentReplyLambda(
    private val fragment: SocialCircleSingleFragment,
    private val bean: ThemeCommentDataListBean,
    private val position: Int,
    private val binding: BaseCircleBinding,
) : (String) -> Unit by { content ->
    sendCommentReply(fragment, content, bean, position, binding)
}

fun sendCommentReply(
    fragment: SocialCircleSingleFragment,
    content: String,
    bean: ThemeCommentDataListBean,
    position: Int,
    binding: BaseCircleBinding
) {
    try {
        fragment.postComment(
            content,
            bean.id.toString(),
            bean.customerId.toString(),
            bean.themeId.toString(),
            bean.customerName.toString(),
            position,
            binding
        )
    } catch (e: Exception) {
        // Failures are logged, so the input callback receives no exception.
        ExceptionLogger.log(e)
    }
}
