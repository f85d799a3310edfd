/*
 * Binds one reply row under a top-level comment: it builds the styled name-and-content text, the
 * time/IP line and the row spacing, registers a comment menu through the fragment, and wires the
 * taps. One binder is made per parent comment and carries that comment, its position and the reply
 * adapter, so every row it binds shares them. A tap on the content opens an input dialog whose
 * callback replies to that row. A tap on the "more" label asks the fragment to load the next reply
 * page into the same adapter.
 */
package com.norretor.collegelive.ui.main.circle

import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ReplyItemBinding
import com.chuanglan.shanyan_sdk.UnicodeStringUtils
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils

/**
 * [SocialCircleDetailFragment] 中回复列表 item 的绑定器
 */
class CommentItemBinder(
    private val fragment: SocialCircleDetailFragment,
    private val replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ReplyItemBinding>,
    private val commentBean: ThemeCommentDataListBean,
    private val commentPosition: Int,
) : BaseCommonAdapter.ViewBinder<Any?, Any?> {

    /**
     * Entry point called by the adapter. The item and binding arrive untyped and are cast, so a
     * row of another type fails the cast and is only logged.
     */
    override fun bind(item: Any?, binding: Any?, position: Int) {
        try {
            bindReplyItem(item as ThemeCommentDataListBean, binding as ReplyItemBinding, position)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * i is the row index within replyAdapter. It decides the bottom padding and whether the "more"
     * label shows.
     */
    fun bindReplyItem(
        replyData: ThemeCommentDataListBean,
        replyBinding: ReplyItemBinding,
        i: Int,
    ) {
        // Any exception in the steps below is logged, and the remaining steps of this row are
        // skipped, including the click listeners.
        try {
            // A non-empty sourceCustomerName means this reply answers another person, so both
            // names are shown; otherwise only the writer's name is. Each name whose customer id
            // equals fragment.authorCustomerIdOf() gets #6678A3, and the others get #777777. The
            // content is trimmed of characters up to space at both ends and then unescaped.
            replyBinding.tvCommentContent.text = if (!TextUtils.isEmpty(replyData.sourceCustomerName)) {
                SpanUtils.buildReplySpan(
                    fragment.context,
                    replyData.customerName.toString(),
                    replyData.sourceCustomerName.toString(),
                    UnicodeStringUtils.unescape(replyData.content?.trim { it <= ' ' }),
                    if (fragment.authorCustomerIdOf() == replyData.customerId) android.graphics.Color.parseColor("#6678A3") else android.graphics.Color.parseColor(
                        "#777777"
                    ),
                    if (fragment.authorCustomerIdOf() == replyData.sourceCustomerId) android.graphics.Color.parseColor(
                        "#6678A3"
                    ) else android.graphics.Color.parseColor("#777777")
                )
            } else {
                SpanUtils.buildCommentSpan(
                    fragment.context,
                    replyData.customerName.toString(),
                    UnicodeStringUtils.unescape(replyData.content?.trim { it <= ' ' }),
                    if (fragment.authorCustomerIdOf() == replyData.customerId) android.graphics.Color.parseColor("#6678A3") else android.graphics.Color.parseColor(
                        "#777777"
                    )
                )
            }
            // Joins the date and ipState with a space. A null ipState leaves a trailing space, and
            // a null publishDate makes the whole text null.
            replyBinding.tvTimeIp.text = (replyData.publishDate?.plus(" "))?.plus(replyData.ipState.orEmpty())

            // Top padding is 8dp on each row. Bottom padding is 0 only on the last row (index
            // dataSize - 1).
            replyBinding.tvTimeIp.setPadding(
                0,
                DisplayUtils.dpToPx(8f),
                0,
                if (i == replyAdapter.dataSize - 1) {
                    0
                } else {
                    DisplayUtils.dpToPx(8f)
                }
            )
            // The reply takes the parent's themeId before it is handed to the menu, so its actions
            // carry the theme.
            replyData.themeId = commentBean.themeId
            // The same TextView is passed as both view arguments. The removal action gets both
            // this row index and the parent commentPosition.
            fragment.showCommentMenu(
                replyData.isSelfFlag,
                replyBinding.tvCommentContent,
                replyData,
                replyBinding.tvCommentContent,
                replyBinding.tvCommentContent.text.toString(),
                RemoveCommentItemAndNotify(replyAdapter, i, fragment, commentPosition)
            )
            // Shown only on the last row, when at least 8 replies are loaded and fewer than
            // totalCount exist. For example, 8 loaded of 12 shows it on index 7, while 12 of 12
            // hides it. A null commentPage throws here and is logged.
            replyBinding.tvMoreReplies.visibility = if (i == replyAdapter.dataSize - 1 && replyAdapter.dataSize >= 8 && replyAdapter.dataSize < this.commentBean.commentPage!!.totalCount) {
                View.VISIBLE
            } else {
                View.GONE
            }
            replyBinding.tvCommentContent.setOnClickListener { view ->
                onCommentClick(fragment, replyData, commentPosition, commentBean, view)
            }

            // “查看更多”点击
            replyBinding.tvMoreReplies.setOnClickListener { view ->
                onMoreRepliesClick(fragment, commentBean, replyAdapter, view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 评论内容点击处理
     */
    private fun onCommentClick(
        fragment: SocialCircleDetailFragment,
        replyData: ThemeCommentDataListBean,
        position: Int,
        comment: ThemeCommentDataListBean,
        view: View,
    ) {
        try {
            // The click is tracked before the fast-click check, so rapid repeat taps are still
            // recorded but go no further.
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Tapping one's own reply does nothing, so the dialog only opens for other people's
            // replies.
            if (fragment.currentCustomerIdOf() == replyData.customerId) return
            // The dialog is kept by the fragment. ReplyCommentCallback receives the tapped reply,
            // the parent position and the parent comment.
            fragment.setShareDialog(
                SocialThemeUtils.showInputDialog(
                    fragment.activity,
                    "评论 ${replyData.customerName}：",
                    callback = ReplyCommentCallback(fragment, replyData, position, comment)
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * “查看更多”点击处理
     */
    private fun onMoreRepliesClick(
        fragment: SocialCircleDetailFragment,
        comment: ThemeCommentDataListBean,
        replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ReplyItemBinding>,
        view: View,
    ) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // The fragment fetches the next reply page for this comment and fills this same
            // adapter.
            fragment.loadMoreReplies(comment, replyAdapter)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
