/*
 * Renders up to three comment rows of a theme as stacked TextViews, then a "view all" row when the
 * total count exceeds that limit. Callers should call configure first, because the manage mode it
 * sets is read when each row's click handlers are attached. After that, bindComments rebuilds the
 * rows in place, and refreshComment rebuilds a single row. Taps, long presses and the popup menu
 * are routed to the OnCommentActionListener. Removed children go into a weak pool through the
 * hierarchy listener, and bindComments pops from that pool when an index has no child.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.CommentMovementMethod
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.UnicodeStringUtils
import com.chuanglan.shanyan_sdk.WeakObjectPool
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.norretor.commonutil.TipMenu

class VerticalCommentWidget : LinearLayout, ViewGroup.OnHierarchyChangeListener {

    /**
     * One instance is created on first use and handed to every row, and getItemLayoutParams
     * rewrites its bottomMargin before each add. The lazy is unsynchronized, so it is only to be
     * touched from the UI thread.
     */
    private val itemLayoutParams: LinearLayout.LayoutParams by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Filled by onChildViewRemoved. bindComments pops from it when there is no child at an index,
     * but it still builds a fresh row in that case.
     */
    private val viewPool: WeakObjectPool<View> = WeakObjectPool()

    /**
     * 评论项上下间距
     */
    private var commentSpacing: Int = 0


    private var listener: OnCommentActionListener? = null
    /**
     * Read only when click handlers are attached, so a change affects only rows built after
     * configure.
     */
    private var manageMode = false
    private var currentUserId: String? = null
    private var themeAuthorId: String? = null
    /**
     * Last list passed to bindComments. getItemLayoutParams uses its size to find the last row,
     * and refreshComment does not update it.
     */
    private var comments: List<ThemeCommentDataListBean>? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    interface OnCommentActionListener {
        fun onReply(bean: ThemeCommentDataListBean)
        fun onDelete(bean: ThemeCommentDataListBean)
        fun onViewAll()
    }


    /**
     * Surplus children past the list size are removed, each of the first MAX_VISIBLE_COUNT items
     * replaces the child at its index or adds a new one, and a view-all row is appended if
     * totalCount exceeds the limit. With a null list only the three fields change. Example: with 5
     * children and 2 comments, 3 children are removed and children 0 and 1 are rebuilt; with
     * totalCount 7 a view-all row is then added at index 2.
     */
    fun bindComments(newComments: List<ThemeCommentDataListBean>?, userId: String?, authorId: String?, totalCount: Int) {
        try {
            this.comments = newComments
            this.currentUserId = userId
            this.themeAuthorId = authorId
            newComments?.let { comments ->
                // 清除多余视图
                val currentChild = childCount
                val commentCount = comments.size
                if (currentChild > commentCount) {
                    // Trims to the list size, not to MAX_VISIBLE_COUNT, so with 5 comments and 4
                    // children nothing is removed and a view-all row at index 3 stays.
                    removeViewsInLayout(commentCount, currentChild - commentCount)
                }
                // 控制显示最多 MAX_VISIBLE_COUNT 条评论
                val itemCount = commentCount.coerceAtMost(MAX_VISIBLE_COUNT)
                // 替换现有评论视图或新建
                for (i in 0..<itemCount) {
                    val view = if (i < currentChild) getChildAt(i) else null
                    val bean = comments[i]
                    val content = buildCommentText(bean)
                    if (view == null) {
                        // The popped view only decides the branch: addRecycledView builds a new
                        // row, and adds nothing if the popped view is not a TextView.
                        viewPool.pop()?.let {
                            addRecycledView(it, content, i, bean)
                        } ?: addViewInLayout(createItemView(content, i, bean), i, getItemLayoutParams(i), true)
                    } else {
                        replaceCommentView(view, content, i, bean)
                    }
                }

                // 当评论总数大于 MAX_VISIBLE_COUNT 条时追加“查看全部”
                if (totalCount > MAX_VISIBLE_COUNT && childCount < MAX_VISIBLE_COUNT + 1) {
                    addViewInLayout(createMoreView(), childCount, getItemLayoutParams(MAX_VISIBLE_COUNT))
                }

                // The InLayout add and remove calls skip the usual relayout request, so a single
                // request is made after all changes.
                requestLayout()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun init() {
        try {
            // The 3dp value is used both as the bottom margin between rows and as extra line
            // spacing inside each row.
            commentSpacing = DisplayUtils.dpToPx(3f)
            // Registers this view so that children removed from it reach onChildViewRemoved and
            // the pool.
            setOnHierarchyChangeListener(this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Index 0 leaves the margin as it was. For other indexes, the last comment gets 0 and the rest
     * get commentSpacing. With 3 comments, index 1 gets spacing, index 2 gets 0, and the view-all
     * row at index 3 gets spacing again.
     */
    private fun getItemLayoutParams(index: Int): LinearLayout.LayoutParams {
        comments?.let {
            if (index > 0) {
                itemLayoutParams.bottomMargin = if (index == it.size - 1) 0 else commentSpacing
            }
        }
        return itemLayoutParams
    }

    private fun buildCommentText(data: ThemeCommentDataListBean): SpannableStringBuilder {
        // A comment with no source name is a top-level comment; otherwise it is a reply naming
        // both users. Each name gets the first color value when its id equals currentUserId, and
        // the grey value otherwise.
        return if (TextUtils.isEmpty(data.sourceCustomerName)) {
            SpanUtils.buildCommentSpan(
                context,
                data.customerName.toString(),
                UnicodeStringUtils.unescape(data.content),
                if (currentUserId == data.customerId) 0xFF6678A3.toInt() else 0xFF777777.toInt()
            )
        } else {
            SpanUtils.buildReplySpan(
                context,
                data.customerName.toString(),
                data.sourceCustomerName.toString(),
                UnicodeStringUtils.unescape(data.content),
                if (currentUserId == data.customerId) 0xFF6678A3.toInt() else 0xFF777777.toInt(),
                if (currentUserId == data.sourceCustomerId) 0xFF6678A3.toInt() else 0xFF777777.toInt()
            )
        }
    }

    private fun createCommentView(content: SpannableStringBuilder, index: Int, commentData: ThemeCommentDataListBean): TextView {
        return TextView(context).apply {
            setPadding(0, DisplayUtils.dpToPx(2f), 0, DisplayUtils.dpToPx(2f))
            setTextColor(0xFF000000.toInt())
            textSize = 16f
            setLineSpacing(commentSpacing.toFloat(), 1.05f)
            text = content
            // CommentMovementMethod handles touches on the spanned text, while the whole row also
            // gets the handlers from attachClickListeners.
            movementMethod = CommentMovementMethod()
            attachClickListeners(this, index, commentData)
        }
    }

    private fun createItemView(content: SpannableStringBuilder, index: Int, commentData: ThemeCommentDataListBean): View {
        return createCommentView(content, index, commentData)
    }

    private fun createMoreView(): TextView {
        return TextView(context).apply {
            setPadding(0, DisplayUtils.dpToPx(3f), 0, DisplayUtils.dpToPx(3f))
            setTextColor(0xFF6678A3.toInt())
            textSize = 16f
            text = "查看全部"
            setOnClickListener {
                // Goes through onMoreClick, which tracks and debounces the tap before calling
                // onViewAll.
                onMoreClick(it)
            }
        }
    }

    private fun replaceCommentView(view: View, builder: SpannableStringBuilder, index: Int, bean: ThemeCommentDataListBean) {
        try {
            if (view is TextView) {
                // The new row is inserted at index first, which pushes the old one to index + 1,
                // and the old one is then removed. The row keeps its position, and the removed
                // view goes to the pool. Non-TextView children are left as they are.
                val newView = createItemView(builder, index, bean)
                addViewInLayout(newView, index, getItemLayoutParams(index), true)
                removeViewInLayout(view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun addRecycledView(view: View, builder: SpannableStringBuilder, i: Int, bean: ThemeCommentDataListBean) {
        try {
            if (view is TextView) {
                val view = createItemView(builder, i, bean)
                addViewInLayout(view, i, getItemLayoutParams(i), true)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun attachClickListeners(textView: TextView, index: Int, bean: ThemeCommentDataListBean) {
        try {
            textView.setOnClickListener {
                onItemClick(bean, it)
            }

            // In manage mode a long press replies; otherwise the row gets a TipMenu of actions.
            if (manageMode) {
                textView.setOnLongClickListener {
                    onItemLongClick(bean, it)
                }
            } else {
                // 弹出操作菜单
                val tipMenu = TipMenu(context, 1, 1)
                val texts: MutableList<String> = ArrayList()
                texts.add("复制")
                // 仅本人评论可以删除
                if (bean.isSelfFlag) {
                    texts.add("删除")
                }

                tipMenu.attach(textView, textView, texts, object : TipMenu.MenuCallback {
                    override fun onItemSelected(position: Int) {
                        try {
                            if (position == 0) {
                                // Copies the unescaped raw content, not the styled name-plus-text
                                // shown in the row.
                                CommonUtils.copyToClipboard(UnicodeStringUtils.unescape(bean.content))
                            } else {
                                if (bean.isSelfFlag) {
                                    // The row is removed only inside the deletion callback, so it
                                    // stays on screen until that callback runs. When no rows are
                                    // left, the padding is cleared.
                                    SocialThemeUtils.deleteComment(bean.themeId, bean.id, "themeId", context) {
                                        try {
                                            removeView(textView)
                                            listener?.onDelete(bean)
                                            if (childCount == 0) {
                                                setPadding(0, 0, 0, 0)
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                } else {
                                    // Comments by other users open a complaint page with the row's
                                    // displayed text and the comment id.
                                    SocialThemeUtils.openCircleComplaint(context, "投诉评论", textView.text.toString(), bean.id)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onClick() {
                        try {
                            // Grey marks the row while the menu is shown, and onDismiss restores a
                            // transparent background.
                            textView.setBackgroundColor(0xFFE8E8E8.toInt())
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onDismiss() {
                        try {
                            textView.setBackgroundColor(Color.TRANSPARENT)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onItemClick(bean: ThemeCommentDataListBean, view: View) {
        try {
            // The click is tracked before the fast-click check, so dropped repeat taps are still
            // recorded.
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // 点击回复逻辑
            if ((themeAuthorId != bean.customerId || manageMode)) {
                listener?.onReply(bean)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onItemLongClick(bean: ThemeCommentDataListBean, view: View): Boolean {
        listener?.onReply(bean)
        // Returning true consumes the long press, so no click fires after it.
        return true
    }

    private fun onMoreClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            listener?.onViewAll()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun configure(manageMode: Boolean, listener: OnCommentActionListener?) {
        try {
            this.manageMode = manageMode
            this.listener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * Rebuilds only the row at position, from commentBeans[position]. A position outside the
     * current children only triggers a relayout. The stored comments list is not changed, so
     * margins still follow the list from the last bindComments.
     */
    fun refreshComment(position: Int, commentBeans: MutableList<ThemeCommentDataListBean>) {
        try {
            val childCount = childCount
            for (i in 0..<childCount) {
                if (i == position) {
                    val childView = getChildAt(i)
                    if (childView != null) {
                        val commentData = commentBeans[i]
                        val content = buildCommentText(commentData)
                        replaceCommentView(childView, content, i, commentData)
                    }
                    break
                }
            }
            requestLayout()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onChildViewAdded(parent: View, child: View) {
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        try {
            // Every removed child lands here, including the view-all row, replaced rows and
            // deleted comments.
            viewPool.push(child)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    companion object {
        /**
         * Maximum number of comment rows; when a view-all row is shown, it sits at this index.
         */
        const val MAX_VISIBLE_COUNT = 3
    }
}
