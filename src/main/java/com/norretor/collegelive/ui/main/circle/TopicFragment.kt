/*
 * Shows one circle topic and its paged comments. loadData reads the topic id from the arguments,
 * wires the scroll and refresh listeners and the comment adapter, then calls refresh. refresh
 * requests the topic detail together with its first comment page. On success it attaches
 * mHeaderBinding as the adapter header, fills it through setTopicData and passes the comments to
 * showComments; a removed topic or a failed request goes to showEmptyOrError instead. Later pages
 * come through loadMore, while comment, reply and the like actions change the local lists and
 * counters after the server answers instead of reloading; pageNum, sortMode, topic, customerId and
 * the dialog field are shared by all these paths.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ce3
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.de3
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ig2
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.kk3
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.chuanglan.shanyan_sdk.pr2
import com.chuanglan.shanyan_sdk.s40
import com.chuanglan.shanyan_sdk.te7
import com.chuanglan.shanyan_sdk.ud3
import com.chuanglan.shanyan_sdk.ur6
import com.chuanglan.shanyan_sdk.vd3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.utils.BitmapUtil
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.norretor.commonutil.TipMenu
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class TopicFragment : BaseFragment<ig2>(R.layout.fragment_topic) {

    /**
     * Read in loadData from EXTRA_ID, or from id when EXTRA_ID is missing or empty. Every request
     * sends an empty string in its place when it is null.
     */
    var topicId: String? = ""
    /**
     * Holds the input or share dialog opened most recently, so that onPause can dismiss it.
     */
    private var dialog: BaseDialog<*>? = null
    /**
     * Both arrow icons are built once, with bounds set from their minimum size, because
     * setCompoundDrawables draws nothing for a drawable without bounds. Each toggle of the
     * description then reuses them.
     */
    private var commentArrowDownIcon: Drawable? = null
    private var commentArrowUpIcon: Drawable? = null
    /**
     * Holds 0 or 1. It is sent as the sort parameter by refresh and loadMore, picks which of the
     * header toggles O and Q is selected, and decides where comment() inserts a new row.
     */
    var sortMode = 0
    /**
     * Created on the first bind that has a context, then reused for the leading character of every
     * featured comment row.
     */
    var goldCardSpan: s40? = null

    /**
     * Read only by comment(). While it is false, a newly posted comment is added to the list
     * locally.
     */
    private var commentPending = false
    /**
     * Copied from the topic in setTopicData, or empty when blank. A comment row whose customerId
     * equals this value ignores taps instead of opening the reply input, and rows added locally
     * are stamped with it.
     */
    var customerId = ""

    /**
     * Copied from the topic's authorId, or empty when blank. Its only use is as sourceCustomerId
     * on comments that comment() adds locally.
     */
    var authorId = ""

    /** 当前正在查阅的话题 */
    var topic: SocialCircleList? = null

    /** 评论列表适配器 */
    internal lateinit var mCommentAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ce3>

    /** 加载更多显示的 footer */
    private var footerView: View? = null

    /** 头部 View */
    val mHeaderBinding: pr2 by lazy(LazyThreadSafetyMode.NONE) {
        // attachToRoot is false, so the view only takes layout params from binding.J and is added
        // to the list later, by setHeaderView in refresh. The NONE mode uses no locking, so the
        // first access must happen on one thread. App.app supplies the context when the fragment
        // has none.
        DataBindingUtil.inflate(
            LayoutInflater.from(context ?: App.app),
            R.layout.header_topic_detail,
            binding.J,
            false
        ) as pr2
    }

    /**
     * The order of the steps matters. refresh reads the lateinit mCommentAdapter, so
     * initCommentAdapter must run first; otherwise the access throws and the catch below only logs
     * it.
     */
    override fun loadData() {
        try {
            // 设置每页的数量
            pageSize = 20

            arguments?.let {
                // If both argument keys are absent, topicId becomes null and every request sends
                // an empty topicId.
                var id = it.getString("EXTRA_ID")
                if (id.isNullOrEmpty()) id = it.getString("id")
                topicId = id

                // The topic id is the page name, and the category is fixed at "4".
                pageName = topicId

                pageCategory = "4"

                // This event is logged only when arguments exist, because the call sits inside the
                // let.
                EventTracker.onEvent(
                    this,
                    "circle_topic_detail_page",
                    hashMapOf("topicId" to (topicId ?: "")),
                    true
                )
            }

            // 返回按钮
            binding.K.G.setPadding(DisplayUtils.dpToPx(15f), 0, 0, 0)
            initScrollAndRefresh()
            initCommentAdapter()
            refresh()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal fun invokeUpdateCommentCount(increase: Boolean) = updateCommentCount(increase)

    /** A reply typed into the input dialog; no text sends an empty reply. */
    internal fun invokeReplyToComment(
        content: String?,
        comment: ThemeCommentDataListBean,
        position: Int,
        layoutPosition: Int,
    ) = reply(content.orEmpty(), comment, position, layoutPosition)

    /**
     * 更新评论数
     */
    fun updateCommentCount(increase: Boolean) {
        // topic!! sits outside the inner try, so calling this before setTopicData has stored a
        // topic throws to the caller. Failures inside the try are swallowed without a log.
        // Example: with commentCount 9, increase true stores 10 and the answer label shows 10
        // formatted by ur6.a.a; false stores 8. The code sets no lower bound at zero.
        topic!!.apply {
            var commentCount = commentCount
            try {
                topic!!.commentCount = if (increase) commentCount + 1 else commentCount - 1
                // The read label is rendered again as well, even though readNumber is not changed
                // here.
                mHeaderBinding.S.text = String.format(
                    Locale.getDefault(),
                    "%s阅读",
                    ur6.a.a(topic!!.readNumber)
                )
                mHeaderBinding.N.text = String.format(
                    Locale.getDefault(),
                    "回答%s",
                    ur6.a.a(topic!!.commentCount)
                )
            } catch (e: Exception) {
            }

        }
    }

    /**
     * 初始化刷新
     */
    private fun initScrollAndRefresh() {
        try {
            // Pulling down restarts from page 1 through refresh, and pulling up fetches the next
            // page through loadMore. Each handler logs its own exception so that a failure does
            // not reach the layout's callback.
            binding.I.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    try {
                        refresh()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    try {
                        loadMore()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // totalDy is the sum of every dy reported since the listener was attached. Nothing
            // resets it, refresh included.
            binding.J.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var totalDy = 0
                // This threshold is computed once, when the listener is created. It is the header
                // height, converted with DisplayUtils.dpToPx(120f), minus DisplayUtils.getStatusBarHeight(), so the bar turns opaque as
                // the header scrolls under it.
                val threshold = DisplayUtils.dpToPx(120f) - DisplayUtils.getStatusBarHeight()

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        totalDy += dy
                        // Below the threshold the light back and share icons are shown, header J
                        // is visible and the status bar is set non-dark. At or past the threshold
                        // the dark icons and a dark status bar are used, header J becomes
                        // invisible, and P is fully opaque.
                        if (totalDy < threshold) {
                            binding.K.G.setImageResource(R.drawable.icon_circle_topic_back)
                            binding.K.H.setImageResource(R.drawable.icon_circle_topic_share)
                            mHeaderBinding.J.visibility = View.VISIBLE
                            StatusBarHelper.setDark(activity, false)

                            // The fraction uses totalDy.coerceAtMost(threshold) rather than totalDy.
                            // With a threshold of 300px and totalDy of 150, alpha is 0.5 and the
                            // alpha byte is 150*255/300 = 127, so the colour passed is 0x7Fffffff
                            // (white at half opacity).
                            binding.K.P.alpha = totalDy.coerceAtMost(threshold) * 1f / threshold
                            binding.K.j2(totalDy.coerceAtMost(threshold) * 255 / threshold shl 24 or 0xffffff)
                        } else {
                            binding.K.G.setImageResource(R.drawable.icon_circle_topic_back_black)
                            binding.K.H.setImageResource(R.drawable.icon_circle_share)
                            StatusBarHelper.setDark(activity, true)

                            binding.K.P.alpha = 1f
                            mHeaderBinding.J.visibility = View.INVISIBLE

                            // 0xffffffff.toInt() is -1, with all four bytes at 0xFF. It is the
                            // full-opacity end of the same scale the branch above computes.
                            binding.K.j2(0xffffffff.toInt())
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // The page starts as if totalDy were 0: P has alpha 0 and binding.K.j2 receives 0,
            // matching the formula at zero scroll.
            binding.K.P.alpha = 0f
            binding.K.j2(0)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示评论菜单
     */
    fun showCommentMenu(
        isMe: Boolean,
        anchorView: View,
        bean: ThemeCommentDataListBean,
        contentTextView: TextView,
        originalText: String,
        liked: () -> Unit
    ) {
        // The menu always has exactly two items. Index 0 copies; index 1 deletes when isMe is true
        // and files a complaint otherwise.
        try {
            // 创建菜单项列表
            val menuItems: MutableList<String> = ArrayList()
            menuItems.add("复制")
            menuItems.add(if (isMe) "删除" else "投诉")

            // 初始化并显示 TipMenu
            val tipMenu = TipMenu(
                requireContext(),
                1,
                1
            )
            tipMenu.attach(
                anchorView,
                contentTextView,
                menuItems
            ) { position: Int ->
                when {
                    position == 0 -> {
                        val clipboard =
                            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The displayed text is copied. For featured rows it still includes the 精
                        // prefix that carries the span.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, contentTextView.text))
                    }
                    // deleteComment receives liked. In the row binder, that callback removes the
                    // row, renotifies the list and lowers the comment count.
                    isMe -> SocialThemeUtils.deleteComment(bean.topicId, bean.id, "topicId", context, liked)
                    else -> SocialThemeUtils.commentHandle(
                        context,
                        contentTextView,
                        "投诉评论",
                        originalText,
                        bean.id,
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 调度更新背景 */
    fun scheduleBackgroundAdjust(kk: kk3) {
        try {
            // globalVisibleRect is filled only by adjustBackgroundHeight, so its bottom stays 0
            // until one measurement has run; after that, this method returns early. The post on
            // kk.J defers the measurement until after the pending layout pass.
            if (globalVisibleRect.bottom != 0) return
            kk.J.post { adjustBackgroundHeight(kk, this) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A reusable output rect for getGlobalVisibleRect. Its bottom also acts as the "already
     * adjusted" marker that scheduleBackgroundAdjust reads.
     */
    private val globalVisibleRect = Rect()

    /**
     * 发送话题评论
     */
    fun comment(content: String, bean: SocialCircleList) {
        // The callback receives the new comment's id as s. The header count is raised even when no
        // local row is added.
        try {
            EventTracker.onEvent(this, "circle_topic_detail_click_inputbox", true)
            SocialThemeUtils.commentTheme(bean.id, "", content) { s: String? ->
                try {
                    // The row is built from the typed text and the current user, so it appears
                    // without a reload. Its publishDate is a fixed label rather than a time.
                    if (!commentPending) {
                        val data = mCommentAdapter.getData()
                        val comment = ThemeCommentDataListBean()
                        comment.content = te7.g(content)
                        comment.customerName = App.app.user.wechatName
                        comment.id = s
                        comment.topicId = bean.id
                        comment.customerImage = App.app.user.wechatAvatar
                        comment.isSelfFlag = true
                        comment.customerId = customerId
                        comment.sourceCustomerId = authorId
                        comment.publishDate = "刚刚"
                        // 排序为 1 时插入到列表最前面
                        if (sortMode == 1) {
                            (data as ArrayList<ThemeCommentDataListBean>).add(0, comment)
                            // An insert at index 0 shifts every row, so the whole list is notified
                            // instead of a single item.
                            mCommentAdapter.notifyDataSetChanged()
                        } else {
                            (data as ArrayList<ThemeCommentDataListBean>).add(comment)
                            // Oldest-first order appends the comment at the end, and the row at
                            // the appended position is notified as inserted.
                            mCommentAdapter.notifyItemInserted(mCommentAdapter.getHeaderLayoutCount() + data.size - 1)
                        }
                        // The list is shown and header R is hidden; R is the view showComments
                        // makes visible for an empty list.
                        binding.J.visibility = View.VISIBLE
                        mHeaderBinding.R.visibility = View.GONE
                    }
                    updateCommentCount(true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 初始化评论列表适配器
     */
    private fun initCommentAdapter() {
        try {
            // Rows are recycled, so each bind rebuilds the row from its bean and attaches every
            // click listener again.
            binding.J.layoutManager = LinearLayoutManager(context)
            mCommentAdapter = BaseCommonAdapter(activity, R.layout.item_social_topic_comment)
            binding.I.setEnableLoadMore(true)
            binding.J.adapter = mCommentAdapter
            // The footer is kept for the finishLoadMoreWithNoMoreData calls in refresh, loadMore
            // and showComments.
            footerView = getFooterView(binding.J)
            mCommentAdapter.setBindView(object :
                BaseCommonAdapter.ViewBinder<ThemeCommentDataListBean, ce3> {
                override fun bind(
                    data: ThemeCommentDataListBean,
                    commentBinding: ce3,
                    i: Int
                ) {
                    try {
                        // The span is created on the first bind that has a context and reused
                        // afterwards. If a row binds while detached, goldCardSpan stays null for
                        // that bind.
                        if (goldCardSpan == null && context != null) {
                            val drawable =
                                ContextCompat.getDrawable(context!!, R.drawable.icon_circle_featured)
                            if (drawable != null) {
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                                goldCardSpan = s40(drawable)
                            }
                        }
                        // A featured comment gets a two-character 精 prefix. goldCardSpan covers
                        // its first character (range 0 to 1), and the space stays as plain text.
                        val sb = StringBuilder()
                        if (data.isTop) sb.append("精 ")
                        // trim removes leading and trailing characters up to and including the
                        // space, such as newlines and tabs, from the te7.f result.
                        val content = te7.f(data.content).trim { it <= ' ' }.toString()
                        val content1 = sb.append(content).toString()
                        val sp = SpannableStringBuilder(content1)
                        if (data.isTop) {
                            sp.setSpan(goldCardSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        commentBinding.L.text = sp
                        // The line count and ellipsis are read from the fragment-level binding.L
                        // after the same text is set on it, not from the row's own L.
                        binding.L.text = sp
                        // With fewer than 5 lines there is no expand control. Otherwise M appears
                        // only when the last line is ellipsized, and the row is capped at 5 lines
                        // when the text is ellipsized or runs past 5 lines. Example: 7 lines with
                        // no ellipsis hides M but still caps the row at 5.
                        if (binding.L.lineCount < 5) {
                            commentBinding.M.visibility = View.GONE
                        } else {
                            val ellipsisCount =
                                binding.L.layout.getEllipsisCount(binding.L.lineCount - 1)
                            commentBinding.M.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
                            if (ellipsisCount > 0 || binding.L.lineCount > 5) commentBinding.L.maxLines =
                                5
                        }
                        commentBinding.M.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // Expanding lasts until the row is bound again: M hides and the
                                // line cap is lifted.
                                commentBinding.M.visibility = View.GONE
                                commentBinding.L.maxLines = Int.MAX_VALUE
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        // The row at i 0 hides Q; every other row shows it.
                        commentBinding.Q.visibility = if (i == 0) View.GONE else View.VISIBLE
                        commentBinding.N.text = data.customerName
                        // With no publishDate the label gets no text. Otherwise it shows the date,
                        // a space and ipState; when ipState is null only the trailing space
                        // remains.
                        commentBinding.P.text =
                            if (data.publishDate != null) data.publishDate + " " + (data.ipState ?: "") else null
                        ImageLoader.loadImage(commentBinding.H, context, data.identityTag)
                        ImageLoader.loadAvatar(
                            commentBinding.G,
                            context,
                            data.customerImage,
                            R.drawable.icon_avatar
                        )
                        commentBinding.O.text = data.likedCount.toString()
                        commentBinding.I.setImageResource(if (data.isLiked) R.drawable.icon_thumbs_up else R.drawable.icon_unthumbs_up)
                        commentBinding.J.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // The status sent is chosen from isLiked as it was before the tap.
                                // The bean and views change only inside the callback passed to
                                // likeTopic. Example: liked with likedCount 3 sends status 2, then
                                // shows 2 and the unliked icon.
                                likeTopicOrComment(topic?.id, data.isLiked, data.id) {
                                    if (data.isLiked) data.likedCount-- else data.likedCount++
                                    data.isLiked = !data.isLiked
                                    commentBinding.O.text = data.likedCount.toString()
                                    commentBinding.I.setImageResource(if (data.isLiked) R.drawable.icon_thumbs_up else R.drawable.icon_unthumbs_up)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        commentBinding.root.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // Nothing happens when the comment's customerId equals customerId.
                                // Otherwise an input dialog addressed to the commenter opens, and
                                // its text is sent through reply with the row index i.
                                if (customerId == data.customerId) return@setOnClickListener
                                dialog = SocialThemeUtils.showInputDialog(
                                    activity,
                                    "评论 ${data.customerName}："
                                ) { content: String ->
                                    reply(content, data, i, i)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        // The menu is attached again on every bind. Its callback removes index i
                        // from the adapter data, notifies the whole list and lowers the count.
                        showCommentMenu(
                            data.isSelfFlag,
                            commentBinding.root,
                            data,
                            commentBinding.L,
                            "${data.customerName ?: ""}：${commentBinding.L.text}"
                        ) {
                            (mCommentAdapter.getData() as MutableList<ThemeCommentDataListBean>).removeAt(i)
                            mCommentAdapter.notifyDataSetChanged()
                            updateCommentCount(false)
                        }
                        // Child replies appear only when commentPage exists and its dataList is
                        // non-empty. A present commentPage with a null dataList makes dataList!!
                        // throw, the catch below logs it, and the rest of the row is left as it
                        // was.
                        if (data.commentPage != null && !data.commentPage!!.dataList!!
                                .isEmpty()
                        ) {
                            commentBinding.K.visibility = View.VISIBLE
                            commentBinding.K.layoutManager = LinearLayoutManager(context)
                            // A new child adapter is created on every bind and given the bean's
                            // own list. Entries that reply() or loadMoreReply() add to that list
                            // therefore show after the next notify.
                            val replyAdapter = BaseCommonAdapter<ThemeCommentDataListBean, ud3>(
                                context,
                                R.layout.item_social_circle_comment
                            )
                            replyAdapter.setData(data.commentPage!!.dataList)
                            replyAdapter.setBindView(object :
                                BaseCommonAdapter.ViewBinder<ThemeCommentDataListBean, ud3> {
                                override fun bind(
                                    item: ThemeCommentDataListBean,
                                    replyBinding: ud3,
                                    position: Int
                                ) {
                                    try {
                                        replyBinding.G.text =
                                            "${item.customerName ?: ""}：${item.content ?: ""}"
                                        replyBinding.root.setOnClickListener { view ->
                                            try {
                                                ClickTracker.trackClick(view)
                                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                                // A reply to a child reply passes the parent row
                                                // index i and the child position, but reply() looks
                                                // up the parent only by i.
                                                if (customerId == item.customerId) return@setOnClickListener
                                                dialog = SocialThemeUtils.showInputDialog(
                                                    activity,
                                                    "评论 ${item.customerName}："
                                                ) { content: String ->
                                                    reply(content, item, i, position)
                                                }
                                            } catch (e: Exception) {
                                                ExceptionLogger.log(e)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            })
                            // Each bound child row is tagged with a TrackEventData built from its
                            // displayed text and a new random UUID.
                            replyAdapter.setTrackEventBinder { _: ThemeCommentDataListBean,
                                                             replyBinding: ud3,
                                                             _: Int ->
                                try {
                                    replyBinding.root
                                        .setTag(
                                            R.id.qiniu_track_event_recyclerview_item_tag,
                                            TrackEventData(
                                                replyBinding.G.text.toString(),
                                                vd3::class.java.canonicalName,
                                                uuid = UUID.randomUUID().toString()
                                            )
                                        )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            commentBinding.K.adapter = replyAdapter
                            // Nested scrolling is off, so only the outer list scrolls. Each row
                            // gets its own RecycledViewPool, so child views are not shared between
                            // rows, and up to 200 child views are kept in the cache.
                            commentBinding.K.setNestedScrollingEnabled(false)
                            commentBinding.K.setHasFixedSize(true)
                            commentBinding.K.setItemViewCacheSize(200)
                            commentBinding.K.setRecycledViewPool(RecyclerView.RecycledViewPool())
                        } else {
                            commentBinding.K.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            // Top-level rows are tagged on every bind with the commenter name, the comment id
            // (empty when null) and a new random UUID.
            mCommentAdapter.setTrackEventBinder { data: ThemeCommentDataListBean,
                                                itemBinding: ce3,
                                                _: Int ->
                try {
                    itemBinding.root
                        .setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.N.text.toString(),
                                de3::class.java.canonicalName,
                                data.id ?: "",
                                uuid = UUID.randomUUID().toString()
                            )
                        )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 点赞话题或评论
     */
    fun likeTopicOrComment(
        topicId: String?,
        isLiked: Boolean,
        id: String? = null,
        liked: () -> Unit
    ) {
        try {
            // status is 2 when the item is currently liked and 1 otherwise. commentId is empty for
            // a topic like, which is how the topic button calls this. liked is passed only in the
            // success slot and the failure slot is null, so an error leaves the views unchanged.
            AutoRequest.params {
                putAll(mapOf(
                    "topicId" to (topicId ?: ""),
                    "status" to (if (isLiked) 2 else 1),
                    "commentId" to (id ?: "")
                ))
            }.likeTopic(
                { liked() },
                null,
                false,
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载导流图
     */
    fun loadMantleData() {
        try {
            // When circleDetailTips is configured, the height adjustment is scheduled from the
            // image-load callback for kk.I. Without it, the adjustment is scheduled at once.
            val mantle = CommonUtils.loadCachedAppConfig().circleDetailTips
            if (mantle != null) {
                val kk = mHeaderBinding.K
                BitmapUtil.loadImageWithCallback(
                    mantle.androidOne,
                    kk.I,
                    context
                ) {
                    scheduleBackgroundAdjust(kk)
                }
            } else {
                scheduleBackgroundAdjust(mHeaderBinding.K)
            }

            // Tapping K.H in block K opens the gold card dialog for this fragment.
            mHeaderBinding.K.H.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    GoldCardUtils.showGoldCardDialog(this)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载更多评论
     */
    fun loadMore() {
        try {
            // pageNum is raised before the request is sent. The failure handler only ends the
            // load-more state and leaves pageNum as it is.
            pageNum += 1
                AutoRequest.params {
                    try {
                        put("topicId", topicId ?: "")
                        put("pageNo", pageNum)
                        put("pageSize", pageSize)
                        put("sort", sortMode)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.queryTopicTopCommentPage(
                { data: CommonBean<ThemeCommentDataListBean> ->
                    try {
                        binding.I.finishLoadMore()

                        // New rows are notified as a range after the header and existing rows.
                        // Example: 1 header, 20 existing and 20 new give an insert at 21 with
                        // count 20. A page shorter than pageSize, such as 7 of 20, ends paging
                        // with the no-more-data footer. A null dataList adds nothing.
                        data.dataList?.let { list ->
                            val headerSize = mCommentAdapter.getHeaderLayoutCount()
                            val oldSize = mCommentAdapter.getData().size
                            (mCommentAdapter.getData() as MutableList<ThemeCommentDataListBean>).addAll(list)
                            mCommentAdapter.notifyItemRangeInserted(headerSize + oldSize, list.size)

                            if (data.dataList!!.size < pageSize) finishLoadMoreWithNoMoreData(
                                mCommentAdapter,
                                binding.I,
                                footerView,
                                true
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        // The load-more state is finished with false, and no rows change.
                        binding.I.finishLoadMore(false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Leaving the page closes the held dialog and drops the reference, so that no dialog
            // stays open across the pause.
            dialog?.dismiss()
            dialog = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载评论中的评论
     */
    fun loadMoreReply(
        parentComment: ThemeCommentDataListBean,
        replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>
    ) {
        try {
                AutoRequest.params {
                    try {
                        put("topicId", topicId ?: "")
                        // topCommentId is sent only when it is present. The parent's pageSize
                        // field serves as the page counter: it is incremented before every request
                        // and sent as pageNo, while the page size itself is fixed at 8. Example:
                        // pageSize 1 requests pageNo 2, and the counter keeps 2 even if the
                        // request fails.
                        parentComment.topCommentId
                            ?.let { put("topCommentId", it) }
                        parentComment.pageSize += 1
                        put(
                            "pageNo",
                            parentComment.pageSize
                        )
                        put("pageSize", 8)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.queryTopicChildCommentPage(
                { data: CommonBean<ThemeCommentDataListBean> ->
                    data.dataList?.let {
                        (replyAdapter.getData() as MutableList<ThemeCommentDataListBean>).addAll(it)
                        // Appended replies trigger a full notify on the child adapter. There is no
                        // failure handler, so a failed request changes nothing.
                        replyAdapter.notifyDataSetChanged()
                    }
                },
                null,
                false,
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示下架或加载失败状态
     */
    fun showEmptyOrError(isEmpty: Boolean) {
        try {
            // The method returns when there is no context, because the drawables below need one.
            // Otherwise paging and pull-to-refresh are switched off and panel G.G is shown. Its
            // button goes back for an empty topic, or hides the panel, re-enables refresh and
            // calls refresh after an error.
            if (context == null) return

            binding.I.setEnableLoadMore(false)
            binding.I.finishRefresh()
            binding.I.finishLoadMore()
            // Empty state: "topic taken down" with a "back" button. Error state: "poor network,
            // load failed" with a "refresh" button.
            binding.G.I.setText(if (isEmpty) "该话题已下架~" else "网络信号差，加载失败啦")
            binding.G.J.setText(if (isEmpty) "返回" else "刷新")

            val drawable = ContextCompat.getDrawable(
                context!!,
                if (isEmpty) R.drawable.icon_data_empty else R.drawable.icon_network_error
            )
            drawable!!.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
                // The drawable's bounds are set first, because setCompoundDrawables needs them to
                // draw the top icon.
                binding.G.I.setCompoundDrawables(null, this, null, null)
            }
            binding.G.G.visibility = View.VISIBLE
            binding.I.setEnableRefresh(false)
            binding.K.s2(null)

            binding.G.J.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    if (isEmpty) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    } else {
                        binding.G.G.visibility = View.GONE
                        binding.I.setEnableRefresh(true)
                        refresh()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // The same dark back icon and dark status bar are used as in the scrolled-past state
            // of the scroll listener.
            binding.K.r2(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.icon_circle_topic_back_black
                )
            )
            StatusBarHelper.setDark(activity, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 刷新话题评论
     */
    fun refresh() {
        try {
            // The page resets to 1 and the no-more-data state is cleared before the request.
            // sortMode and pageSize go with the detail request, and the first comment page comes
            // back inside it as dataPage.
            pageNum = 1
            finishLoadMoreWithNoMoreData(
                mCommentAdapter,
                binding.I,
                footerView
            )
                AutoRequest.params {
                    try {
                        put("pageNo", pageNum)
                        put("pageSize", pageSize)
                        put("topicId", topicId ?: "")
                        put("sort", sortMode)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.getTopicDetail(
                { data: SocialCircleList ->
                    try {
                        // An id of "-1" marks the topic as gone. binding.K.l2 is called with true
                        // and the empty state is shown instead of the content.
                        if ("-1" == data.id) {
                            binding.K.l2(true)
                            showEmptyOrError(true)
                            return@getTopicDetail
                        }

                        context?.apply {
                            binding.K.r2(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.icon_circle_topic_back
                                )
                            )
                        }
                        // Every successful refresh calls setHeaderView again with the same lazily
                        // built header root.
                        mCommentAdapter.setHeaderView(mHeaderBinding.root)
                        StatusBarHelper.setDark(activity, false)
                        mHeaderBinding.R.visibility = View.GONE
                        binding.J.visibility = View.VISIBLE

                        // The topic is hidden when it is VIP and the user's vipStatus is not 1,
                        // unless the EXTRA_TYPE argument is true. Example: isVip true, vipStatus 0
                        // and no EXTRA_TYPE give hidden, so binding.H and header L disappear and
                        // showComments(null) leaves the list empty.
                        var hidden =
                            data.isVip && App.app.user.vipStatus != 1
                        if (arguments != null && arguments!!.getBoolean("EXTRA_TYPE"))
                            hidden = false

                        // 绑定话题数据
                        setTopicData(data, hidden)

                        if (hidden) {
                            binding.H.visibility = View.GONE
                            mHeaderBinding.L.visibility = View.GONE

                            showComments(null)
                        } else {
                            binding.H.visibility = View.VISIBLE
                            mHeaderBinding.L.visibility = View.VISIBLE

                            showComments(data.dataPage?.dataList)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        showEmptyOrError(false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
                false,
            )

            // finishRefresh runs right after the request is issued, not when its response arrives.
            binding.I.finishRefresh()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 回复评论
     */
    fun reply(
        content: String,
        comment: ThemeCommentDataListBean,
        position: Int, layoutPosition: Int
    ) {
        // comment.id is sent as the parent id. The new reply is appended to the child list of the
        // row at position, if that row has one. A missing row or list leaves the data unchanged,
        // but the list is still notified and the count still rises.
        try {
            SocialThemeUtils.commentTheme(comment.topicId, comment.id, content
            ) { commentId: String? ->
                try {
                    val reply = ThemeCommentDataListBean()
                    reply.id = commentId
                    reply.content = te7.g(content)
                    reply.customerName = App.app.user.wechatName
                    reply.customerImage = App.app.user.wechatAvatar
                    reply.isSelfFlag = true
                    reply.customerId = customerId
                    reply.topicId = comment.topicId
                    reply.publishDate = "刚刚"
                    // getOrNull returns null for an index out of range, for example position 30
                    // with 25 rows, instead of throwing.
                    val topComment = mCommentAdapter.getData().getOrNull(position)
                    (topComment?.commentPage?.dataList as? MutableList<ThemeCommentDataListBean>)?.add(reply)
                    mCommentAdapter.notifyDataSetChanged()
                    updateCommentCount(true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showComments(data: List<ThemeCommentDataListBean>?) {
        try {
            // Null and empty lists are handled the same way. Paging ends, header R appears, and
            // the adapter gets a new empty ArrayList, which comment() later casts and appends to.
            if (data == null || data.isEmpty()) {
                finishLoadMoreWithNoMoreData(mCommentAdapter, binding.I, footerView, true)
                mHeaderBinding.R.visibility = View.VISIBLE
                mCommentAdapter.setData(ArrayList())

                return
            }
            // A first page shorter than pageSize ends paging at once; for example, 12 comments
            // with pageSize 20.
            if (data.size < pageSize) finishLoadMoreWithNoMoreData(
                mCommentAdapter,
                binding.I,
                footerView,
                true
            )
            mHeaderBinding.R.visibility = View.GONE
            mCommentAdapter.setData(data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setTopicData(v: SocialCircleList, hidden: Boolean) {
        try {
            mHeaderBinding.run {
                // When hidden, block K is shown and loadMantleData is deferred with a post on P,
                // so it runs after layout. Otherwise the header height goes back to wrap_content,
                // undoing any height that adjustBackgroundHeight set.
                K.root.visibility = if (hidden) View.VISIBLE else View.GONE
                if (hidden) {
                    P.post { loadMantleData() }
                } else {
                    root.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
                // The 50dp bottom margin is kept only when the topic is not hidden, which matches
                // refresh showing binding.H in that case.
                binding.I.updateLayoutParams<RelativeLayout.LayoutParams> {
                    bottomMargin = if (hidden) 0 else DisplayUtils.dpToPx(50F)
                }
                topic = v
                // Blank ids become empty strings, so the comparisons and stamps that use
                // customerId and authorId never see null.
                customerId = if (!TextUtils.isEmpty(topic!!.customerId)) topic!!.customerId.toString() else ""
                authorId = if (!TextUtils.isEmpty(topic!!.authorId)) topic!!.authorId.toString() else ""

                // 封面
                ImageLoader.loadImage(J, context, v.picture, com.norretor.collegelive.R.drawable.bg_topic_top)

                // 头部标题信息
                val vipSpan = context?.let { ContextCompat.getDrawable(it, com.norretor.collegelive.R.drawable.icon_gold_card) }?.let {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    s40(it)
                }
                // A VIP title is prefixed with "v ", and vipSpan covers the "v". vipSpan is null
                // when the fragment has no context.
                V.text =
                    SpannableStringBuilder(if (v.isVip) "v ${v.title}" else v.title).apply {
                        if (v.isVip) setSpan(
                            vipSpan,
                            0,
                            1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                binding.K.u2(v.title)
                pageTag = v.title ?: ""
                // Every bind starts the description collapsed: 5 lines, status 0 and the "view
                // all" label. The T toggle then flips status between 0 and 1.
                W.maxLines = 5
                v.status = 0
                T.text = "查看全部"
                W.text = v.topicDesc
                P.text = v.topicDesc
                S.text = "${String.format(
                    Locale.getDefault(),
                    "%s阅读",
                    ur6.a.a(v.readNumber)
                )}"
                N.text = String.format(
                    Locale.getDefault(),
                    "回答%s",
                    ur6.a.a(v.commentCount)
                )

                // 分享
                binding.K.H.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        EventTracker.onEvent(this@TopicFragment, "circle_topic_detail_share_click", true)
                        // The share text comes from the circle_share_button config only when its
                        // type is "B" and its content is non-null. In every other case it is an
                        // empty string.
                        val shareButton = Constants.AppState.abTest.circle_share_button
                        var shareText = ""
                        if (shareButton != null && "B" == shareButton.type) {
                            val buttonContent = shareButton.content
                            if (buttonContent != null) shareText = buttonContent
                        }
                        dialog = SocialThemeUtils.showSimpleShareDialog(activity, v, shareText)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                U.text = v.likedCount.toString()
                // M.isSelected mirrors v.isLiked and is sent by the click as the current liked
                // state. The count and icon flip only after the request succeeds.
                M.isSelected = v.isLiked
                I.setImageResource(if (v.isLiked) com.norretor.collegelive.R.drawable.icon_thumbs_up else com.norretor.collegelive.R.drawable.icon_unthumbs_up)
                M.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        likeTopicOrComment(v.id, M.isSelected) {
                            if (v.isLiked) v.likedCount-- else v.likedCount++
                            v.isLiked = !v.isLiked
                            U.text = v.likedCount.toString()
                            M.isSelected = v.isLiked
                            I.setImageResource(if (v.isLiked) com.norretor.collegelive.R.drawable.icon_thumbs_up else com.norretor.collegelive.R.drawable.icon_unthumbs_up)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // 排序切换
                O.isSelected = sortMode == 0
                // Switching the sort clears the no-more-data state and reloads from page 1.
                // Tapping the option that is already selected also reloads.
                Q.isSelected = sortMode != 0
                O.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        O.isSelected = true
                        Q.isSelected = false
                        sortMode = 0
                        binding.I.resetNoMoreData()
                        refresh()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                Q.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        O.isSelected = false
                        Q.isSelected = true
                        sortMode = 1
                        binding.I.resetNoMoreData()
                        refresh()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                H.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        // Files a complaint about the topic, using its title as the text and its
                        // id.
                        SocialThemeUtils.commentHandle(
                            context,
                            H,
                            "投诉话题",
                            v.title,
                            v.id,
                            ""
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // The down arrow is cached only when the drawable resolves. The up arrow uses !!,
                // so a missing resource throws and is caught by the outer try.
                if (commentArrowDownIcon == null && context != null) {
                    ContextCompat.getDrawable(context!!, com.norretor.collegelive.R.drawable.icon_comment_arrow_down)?.let {
                        commentArrowDownIcon = it.apply {
                            setBounds(
                                0,
                                0,
                                minimumWidth,
                                minimumHeight
                            )
                        }
                    }
                }
                if (commentArrowUpIcon == null && context != null) {
                    commentArrowUpIcon = ContextCompat.getDrawable(context!!, com.norretor.collegelive.R.drawable.icon_circle_arrow_up)!!.apply {
                        setBounds(
                            0,
                            0,
                            minimumWidth,
                            minimumHeight
                        )
                    }
                }
                T.setCompoundDrawables(
                    null,
                    null,
                    commentArrowDownIcon,
                    null
                )

                // 更新内容行数
                W.post { updateContentLines(mHeaderBinding) }

                // 收起或查看全部切换
                T.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        // With status 1 (expanded) a tap collapses to 5 lines. Otherwise it
                        // expands to unlimited lines, logs the event and records a read for the
                        // topic.
                        if (v.status == 1) {
                            W.maxLines = 5
                            T.text = "查看全部"
                            v.status = 0
                            T.setCompoundDrawables(
                                null,
                                null,
                                commentArrowDownIcon,
                                null
                            )
                        } else {
                            EventTracker.onEvent(
                                this@TopicFragment,
                                "circle_topic_detail_click_more",
                                true
                            )
                            W.maxLines = Int.MAX_VALUE
                            T.text = "收起"
                            v.status = 1
                            T.setCompoundDrawables(
                                null,
                                null,
                                commentArrowUpIcon,
                                null
                            )
                            SocialThemeUtils.addReadRecord(v.id, 1)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                binding.H.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        // The answer dialog is kept in dialog so onPause can close it, and the
                        // entered text is posted as a top-level comment.
                        dialog = SocialThemeUtils.showInputDialog(activity, "回答：", 500) { content: String ->
                            comment(content, v)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 根据段落行数更新内容折叠
     */
    private fun updateContentLines(pr: pr2) {
        try {
            // The same folding rule applies as in the comment rows: fewer than 5 lines hide T, and
            // ellipsis or more than 5 lines cap W at 5.
            if (pr.W.lineCount < 5) {
                pr.T.visibility = View.GONE
            } else {
                val ellipsisCount = pr.W.layout.getEllipsisCount(pr.W.lineCount - 1)
                pr.T.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
                if (ellipsisCount > 0 || pr.W.lineCount > 5) {
                    pr.W.maxLines = 5
                }
            }
            // P gets one line fewer than W, bounded between 1 and 3. Examples: W with 2 lines
            // gives 1, 10 lines give 3, and 0 lines (not laid out) give 1.
            pr.P.setLines(max(min(pr.W.lineCount, 4) - 1, 1))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 更新背景高度
     */
    private fun adjustBackgroundHeight(circleBinding: kk3, fragment: TopicFragment) {
        try {
            circleBinding.root.getGlobalVisibleRect(fragment.globalVisibleRect)
            val decorView =
                fragment.activity?.window?.decorView?.findViewById<View>(android.R.id.content)
            if (fragment.globalVisibleRect.bottom >= (decorView?.height ?: DisplayUtils.getScreenHeight())) {
                circleBinding.J.updateLayoutParams {
                    height = circleBinding.root.height - circleBinding.I.height
                }
            } else {
                circleBinding.J.updateLayoutParams { height = -1 }
                fragment.mHeaderBinding.root.updateLayoutParams {
                    height = decorView?.height ?: DisplayUtils.getScreenHeight()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
