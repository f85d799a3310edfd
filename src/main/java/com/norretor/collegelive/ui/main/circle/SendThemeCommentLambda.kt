/*
 * Turns a comment-input callback into a top-level comment on a post. The text is posted through
 * the fragment with the post's theme id, and empty strings take the place of the reply-target
 * fields.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.BaseCircleBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.SocialCircleList

class SendThemeCommentLambda(
    private val list: SocialCircleList,
    private val fragment: SocialCircleSingleFragment,
    private val position: Int,
    private val binding: BaseCircleBinding,
) : (String) -> Unit by { content ->
    sendThemeComment(content, list, fragment, position, binding)
}

/**
 * 对话题发送评论
 */
fun sendThemeComment(
    content: String,
    list: SocialCircleList,
    fragment: SocialCircleSingleFragment,
    position: Int,
    binding: BaseCircleBinding,
) {
    try {
        // If the post has no theme data or no id, nothing is posted.
        list.themeData?.id?.let {
            fragment.postComment(content, "", "", it, "", position, binding)
        }
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
