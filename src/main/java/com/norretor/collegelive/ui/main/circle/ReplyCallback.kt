/*
 * Runs with the id of a newly posted reply. It appends a reply built on the device (escaped
 * content, the current user's name and avatar, "刚刚" as the date) to the nested reply page of the
 * comment at index. It then refreshes that row and raises the comment count, logging any exception
 * instead of throwing it.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.UnicodeStringUtils
import com.norretor.collegelive.App
import com.norretor.collegelive.data.DataPageBean
import com.norretor.collegelive.data.ThemeCommentDataListBean

internal class ReplyCallback(
    private val depth: Int,
    private val fragment: SocialCircleDetailFragment,
    private val index: Int,
    private val content: String,
    private val sourceComment: ThemeCommentDataListBean
): (id: String)->Unit {
    override fun invoke(id: String) {
        try {
            // When depth is above 8, the callback returns with no change.
            if (depth > 8) return
            fragment.mCommentAdapter.data.let {
                // A non-comment item at index makes this cast throw, and the catch below logs it.
                val bean = it[index] as ThemeCommentDataListBean
                if (bean.commentPage == null) bean.commentPage = DataPageBean() //存储的回复可能为空
                // If dataList is null, a new list is used and then stored on the page below.
                val commentList = (bean.commentPage!!.dataList ?: arrayListOf())
                commentList.add(
                    ThemeCommentDataListBean(
                        content = UnicodeStringUtils.escapeAll(content),
                        customerName = App.app.user.wechatName,
                        id = id,
                        sourceCustomerName = sourceComment.customerName,
                        themeId = sourceComment.themeId,
                        customerImage = App.app.user.wechatAvatar,
                        sourceCustomerId = sourceComment.customerId,
                        selfFlag = true,
                        customerId = fragment.currentCustomerId,
                        publishDate = "刚刚"
                    )
                )
                bean.commentPage!!.also { page ->
                    page.dataList = commentList
                    page.totalCount += 1
                }
                // The adapter position is one past the data index, so data item 0 refreshes
                // position 1.
                fragment.mCommentAdapter.notifyItemChanged(index + 1)
                fragment.updateCommentCount(true)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
