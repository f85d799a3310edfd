/*
 * Flips a comment's like state locally and updates its count text and icon on the row binding.
 * ja.d runs on the icon only when the comment becomes liked.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ce3
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ThemeCommentDataListBean

class ToggleLikeAction(
    private val comment: ThemeCommentDataListBean,
    private val commentBinding: ce3,
) : () -> Unit {

    override fun invoke() {
        try {
            comment.isLiked = !comment.isLiked
            // The count moves in step with the new flag: 4 while unliked becomes 5 on like, and
            // goes back to 4 on unlike.
            comment.likedCount = comment.likedCount + if (comment.isLiked) 1 else -1

            commentBinding.O.text = comment.likedCount.toString()
            commentBinding.I.setImageResource(
                if (comment.isLiked) R.drawable.icon_thumbs_up else R.drawable.icon_unthumbs_up
            )
            if (comment.isLiked) {
                ja.d(commentBinding.I)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
