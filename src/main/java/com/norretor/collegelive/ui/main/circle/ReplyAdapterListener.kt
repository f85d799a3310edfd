/*
 * Binds each reply row inside a comment's nested reply list and wires its interactions. bind
 * builds a styled name-and-content span, a date line, a long-press menu backed by
 * RemoveReplyAction, and a load-more control on the last row. A tap on the reply opens an input
 * dialog whose PostReplyAction replies to that reply. A tap on load-more asks the fragment to load
 * more replies for the same adapter. The parent comment, its adapter position and the reply
 * adapter are fixed per instance, and any failure inside a handler is logged rather than thrown.
 */
package com.norretor.collegelive.ui.main.circle

import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.te7
import com.chuanglan.shanyan_sdk.ud3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils

class ReplyAdapterListener(
    private val fragment: TopicFragment,
    private val replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
    private val comment: ThemeCommentDataListBean,
    private val commentPosition: Int,
) : BaseCommonAdapter.ViewBinder<Any, Any> {

    override fun bind(item: Any, binding: Any, position: Int) {
        try {
            val replyData = item as ThemeCommentDataListBean
            val replyBinding = binding as ud3

            // A non-empty sourceCustomerName marks a reply to another user, so the span carries
            // both names; otherwise it carries only the writer's name. Each name is colored
            // 0xFF6678A3 when that user is fragment.authorId and 0xFF777777 otherwise. The content
            // is trimmed of every character at or below a space.
            val spannable = if (!TextUtils.isEmpty(replyData.sourceCustomerName)) {
                SpanUtils.buildReplySpan(
                    fragment.context,
                    replyData.customerName.toString(),
                    replyData.sourceCustomerName.toString(),
                    te7.f(replyData.content?.trim { it <= ' ' }),
                    if (fragment.authorId == replyData.customerId) 0xFF6678A3.toInt() else 0xFF777777.toInt(),
                    if (fragment.authorId == replyData.sourceCustomerId) 0xFF6678A3.toInt() else 0xFF777777.toInt(),
                )
            } else {
                SpanUtils.buildCommentSpan(
                    fragment.context,
                    replyData.customerName.toString(),
                    te7.f(replyData.content?.trim { it <= ' ' }),
                    if (fragment.authorId == replyData.customerId) 0xFF6678A3.toInt() else 0xFF777777.toInt(),
                )
            }
            replyBinding.G.text = spannable

            // When publishDate is null the text is null. A missing ipState leaves the date
            // followed by a trailing space.
            replyBinding.I.text = replyData.publishDate?.let {
                "$it ${replyData.ipState ?: ""}"
            }
            // The last reply row gets no bottom padding, and every other row gets 8dp.
            replyBinding.I.setPadding(
                0,
                DisplayUtils.dpToPx(8f),
                0,
                if (position == replyAdapter.dataSize - 1) 0
                else DisplayUtils.dpToPx(8f),
            )
            // Copying the parent's topicId onto the reply means later code that reads this reply's
            // topicId sees its parent's value.
            replyData.topicId = comment.topicId
            // RemoveReplyAction captures the position from this bind, so it stays tied to the row
            // index as it was at bind time.
            fragment.invokeShowCommentMenu(
                replyData.isSelfFlag,
                replyBinding.G,
                replyData,
                replyBinding.G,
                replyBinding.G.text.toString(),
                RemoveReplyAction(replyAdapter, position, fragment, commentPosition),
            )
            // Load-more shows only on the last row, once at least 8 replies are loaded and fewer
            // than the total. For example, 8 of 12 shows it, while 8 of 8 or 5 of 12 hides it. A
            // null commentPage throws here, which skips the click listeners below.
            replyBinding.H.visibility =
                if (
                    position == replyAdapter.dataSize - 1 &&
                    replyAdapter.dataSize >= 8 &&
                    replyAdapter.dataSize < comment.commentPage!!.totalCount
                ) View.VISIBLE else View.GONE

            replyBinding.G.setOnClickListener {
                // commentPosition is passed instead of the reply's own position, so the reply is
                // posted against the parent comment row.
                onReplyClick(
                    fragment = fragment,
                    replyData = replyData,
                    position = commentPosition,
                    comment = comment,
                    view = it,
                )
            }
            replyBinding.H.setOnClickListener {
                onReplyListClick(
                    fragment = fragment,
                    comment = comment,
                    replyAdapter = replyAdapter,
                    view = it,
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onReplyClick(
        fragment: TopicFragment,
        replyData: ThemeCommentDataListBean,
        position: Int,
        comment: ThemeCommentDataListBean,
        view: View?,
    ) {
        try {
            // Tracking runs before the fast-click check, so repeat taps that are rejected are
            // still tracked.
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // Tapping one's own reply opens no dialog.
            if (fragment.getCustomerId() == replyData.customerId) return
            // The dialog prompt names the reply's author, and the fragment receives the dialog
            // through setDialog.
            fragment.setDialog(
                SocialThemeUtils.showInputDialog(
                    fragment.activity,
                    "评论 ${replyData.customerName}：",
                    0,
                    PostReplyAction(fragment, replyData, position, comment),
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onReplyListClick(
        fragment: TopicFragment,
        comment: ThemeCommentDataListBean,
        replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
        view: View?,
    ) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            fragment.invokeLoadMoreReplies(comment, replyAdapter)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
