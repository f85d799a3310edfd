/*
 * Runs after a reply is posted, unless replyCount is above 8. It builds a local reply entry from
 * the current user and the target comment. It appends that entry to the comment's reply page,
 * raises the counts and refreshes the row.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.te7
import com.norretor.collegelive.App
import com.norretor.collegelive.data.DataPageBean
import com.norretor.collegelive.data.ThemeCommentDataListBean

/**
 * 刷新评论回复
 */
class TopicFragmentReply(
    private val replyCount: Int,
    private val fragment: TopicFragment,
    private val commentPosition: Int,
    private val replyContent: String,
    private val comment: ThemeCommentDataListBean
) : (String) -> Unit {
    override fun invoke(replyId: String) {
        try {
            // Example: replyCount 9 returns at once, while 8 goes on to add the reply.
            if (replyCount > 8) {
                return
            }

            // 获取当前评论的 adapter
            val currentAdapter = fragment.mCommentAdapter
            val dataList = currentAdapter.data

            // 获取当前评论项
            val currentComment = dataList[commentPosition] as ThemeCommentDataListBean

            // 确保有回复分页对象
            if (currentComment.commentPage == null) {
                // A missing reply page is created so the new reply always has somewhere to go.
                currentComment.commentPage = DataPageBean<ThemeCommentDataListBean>()
            }

            val commentPage = currentComment.commentPage

            // 回复列表不存在时使用新列表
            val replies = commentPage!!.dataList ?: arrayListOf()

            // 构建新回复对象并加入回复列表
            val newReply = ThemeCommentDataListBean().apply {
                // The stored content is te7.g applied to the typed text, not the raw text.
                content = te7.g(replyContent)
                customerName = App.app.user.wechatName                    // 当前用户昵称
                // The invoke argument becomes the reply's id.
                id = replyId
                sourceCustomerName = comment.customerName                // 被评论用户昵称
                topicId = comment.topicId
                customerImage = App.app.user.wechatAvatar               // 当前用户头像
                sourceCustomerId = comment.customerId                    // 被评论用户ID
                selfFlag = true                                       // 标记为当前用户发的
                customerId = fragment.getCustomerId()                 // 当前用户ID
                publishDate = "刚刚"                                     // 显示时间
            }

            replies.add(newReply)
            // Reassigned so that a freshly created list gets attached to the page.
            commentPage.dataList = replies

            // 更新总回复数量
            commentPage.totalCount += 1

            // 刷新当前评论项
            currentAdapter.notifyItemChanged(commentPosition + 1)

            // The row refreshed above is commentPosition + 1, so data index 2 redraws row 3. The
            // fragment's count is then updated with true.
            fragment.updateCommentCount(true)

        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }
}
