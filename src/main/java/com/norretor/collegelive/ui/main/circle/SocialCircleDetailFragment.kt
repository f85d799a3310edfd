/*
 * Shows one social-circle post with its comments: the post is bound into a header above a paged
 * list of top-level comments, and each comment row can hold its own list of replies. loadData
 * reads the theme id, builds the comment adapter and calls refresh, which loads the post with the
 * first comment page; loadMore appends later pages. setTopData fills the header and picks, through
 * isSmall, a folded or a full view, wiring the like, collect, share, comment and author actions.
 * Likes and new comments change the in-memory data first and are then sent through
 * SocialThemeUtils; lifecycle callbacks handle video, dialogs and a scroll-depth event.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.dg2
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.kk3
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.nr2
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.s40
import com.chuanglan.shanyan_sdk.sd3
import com.chuanglan.shanyan_sdk.te7
import com.chuanglan.shanyan_sdk.ud3
import com.chuanglan.shanyan_sdk.ur6
import com.chuanglan.shanyan_sdk.vd3
import com.chuanglan.shanyan_sdk.wd3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.xd3
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.data.ThemeDataBean
import com.norretor.collegelive.data.ThemeLikedDataListBean
import com.norretor.collegelive.ui.main.circle.depend.ImageInfo
import com.norretor.collegelive.ui.main.circle.depend.NineGridImageAdapter
import com.norretor.collegelive.ui.main.circle.depend.NineGridImageView
import com.norretor.collegelive.utils.BitmapUtil
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.AudioPlayerManager
import com.norretor.collegelive.utils.business.SocialThemeUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.commonutil.HtmlTextUtil
import com.norretor.commonutil.TipMenu
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.umeng.socialize.bean.SHARE_MEDIA
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The binding type dg2 and the layout fragment_social_circle_detail are given to BaseFragment;
 * every binding.* member used below comes from that layout.
 */
class SocialCircleDetailFragment :
    BaseFragment<dg2>(R.layout.fragment_social_circle_detail) {

    /**
     * Holds whichever input or share dialog was opened last. Each new dialog replaces the
     * reference, and onPause dismisses it and sets it to null, so no dialog from this page stays
     * open after the page pauses.
     */
    private var shareDialog: BaseDialog<*>? = null
    /**
     * Largest absolute y offset of the list header seen so far. It only grows, and getContentDepth
     * uses it to report how far the reader scrolled.
     */
    private var scrollDistance = 0f
    /**
     * Read in comment(): while it is true, a posted top-level comment is not inserted into the
     * list locally, though the header count still rises.
     */
    private var commentPosting = false

    override var neadLoad: Boolean = true

    /**
     * These s40 objects are created on first use in setTopData and bindLikedUsers and are then
     * reused on later binds. Each needs an attached context to be built; without one it stays
     * null.
     */
    private var thumbsUpSpan: s40? = null
    private var goldCardSpan: s40? = null
    private var featuredSpan: s40? = null
    /**
     * Link icon passed to HtmlTextUtil for both content views; its bounds are set to its minimum
     * size when it is created.
     */
    private var linkIcon: Drawable? = null
    /**
     * Footer view taken from getFooterView for the comment list; it is handed to every
     * finishLoadMoreWithNoMoreData call.
     */
    private var loadingView: View? = null

    // ── View-holder references ──
    internal lateinit var mCommentAdapter: BaseCommonAdapter<ThemeCommentDataListBean, wd3>

    // ── Data ──
    private var circleData: SocialCircleList? = null
    /**
     * Theme id from the arguments; it is null when neither argument key is present, and the
     * requests then send an empty string.
     */
    private var themeId: String? = ""
    /**
     * Set in setTopData from the loaded post. It decides which comments cannot be replied to and
     * which liked entry is removed on unlike, and it is stamped on likes and comments added
     * locally.
     */
    private var currentCustomerId: String = ""
    /**
     * Set in setTopData; copied onto locally added comments as sourceCustomerId and exposed
     * through authorCustomerIdOf.
     */
    private var authorCustomerId: String = ""
    /**
     * Inflated on first access against binding.J without attaching to it, so binding and context
     * must already exist at that moment. LazyThreadSafetyMode.NONE skips synchronisation, so the
     * first access must not race with another thread.
     */
    private val mHeaderBinding: nr2 by lazy(LazyThreadSafetyMode.NONE) {
        val headerBinding: nr2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.header_social_circle_detail,
            binding.J,
            false,
        )
        // Apply the medium font to the comment title
        FontApplier.setFont(headerBinding.T, R.font.source_han_sans_cn_medium)
        // J.U is resumed as soon as the header exists; onPause and onResume then pause and resume
        // it together with the page.
        headerBinding.J.U.resume()
        headerBinding
    }

    override fun loadData() {
        // The whole setup runs inside one try, so an exception at any step logs and skips every
        // later step, including the adapter and the first request.
        try {
            // pageSize 20 is both the requested page size and the threshold below which a page is
            // treated as the last one.
            pageSize = 20
            switchContainerTab(-1)
            arguments?.let {
                themeId = it.getString("EXTRA_ID")
                // EXTRA_ID wins; the plain id key is read only when EXTRA_ID is missing or empty.
                if (themeId.isNullOrEmpty()) {
                    themeId = it.getString("id")
                }
                // pageName is also the content code reported from onPause.
                pageName = themeId
                pageCategory = "1"
            }

            // Setup share anim
            binding.K.K.setAnimation(R.raw.anim_circle_share)
            binding.K.K.visibility = View.VISIBLE
            binding.K.K.speed = 2f

            // SmartRefreshLayout
            binding.I.setOnRefreshListener {
                // The listeners run later, outside loadData's own try, so each needs its own
                // catch.
                try {
                    refresh()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.I.setOnLoadMoreListener {
                try {
                    loadMore()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // The adapter must exist before refresh: mCommentAdapter is lateinit, and refresh
            // reads it at once through finishLoadMoreWithNoMoreData.
            initCommentAdapter()
            refresh()

            // Scroll listener
            binding.J.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        // The header's y turns negative as it scrolls up; abs and max keep the
                        // deepest point reached, so scrolling back does not lower scrollDistance.
                        // Example: offsets of -300, -800 and then -200 leave scrollDistance at
                        // 800.
                        val scrollDist = mCommentAdapter.getHeaderView()?.y
                        scrollDistance = max(scrollDistance, scrollDist?.let { abs(it) } ?: 0f)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // Share guide scroll
            val shareConfig = Constants.AppState.abTest
                .circle_share_icon
            // The extra scroll listener is set up only when the ab-test config carries a type; a
            // null config or type adds nothing.
            shareConfig?.type?.let { setupShareGuideScroll(it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only type "B" adds a listener; any other value adds nothing.
     */
    private fun setupShareGuideScroll(type: String) {
        try {
            if (type == "B") {
                binding.J.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        // Per-listener flag so the animation plays at most once, even though
                        // onScrolled fires many times during a scroll.
                        var played = false

                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            try {
                                super.onScrolled(recyclerView, dx, dy)
                                val scrollDist = mCommentAdapter.getHeaderView()?.y
                                val screenHeight = DisplayUtils.getScreenHeight()
                                // Play the share animation once the header has scrolled a full screen
                                if ((scrollDist?.let { abs(it) } ?: 0f) > screenHeight && !played) {
                                    binding.K.K.playAnimation()
                                    played = true
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sets up the top-level comment list: one BaseCommonAdapter of
     * item_social_circle_detail_comment rows, each row building its own nested reply list when it
     * is bound.
     */
    private fun initCommentAdapter() {
        try {
            binding.J.layoutManager = LinearLayoutManager(context)
            mCommentAdapter = BaseCommonAdapter(activity, R.layout.item_social_circle_detail_comment)
            binding.J.adapter = mCommentAdapter
            // Runs after the adapter is attached; the footer is kept for the later load-more state
            // calls.
            loadingView = getFooterView(binding.J)

            mCommentAdapter.setBindView(
                object : BaseCommonAdapter.ViewBinder<ThemeCommentDataListBean, wd3> {
                    override fun bind(
                        data: ThemeCommentDataListBean,
                        commentBinding: wd3,
                        position: Int,
                    ) {
                        try {
                            // commentBinding.M is hidden on the first row only and shown on every
                            // other row.
                            commentBinding.M.visibility = if (position == 0) View.GONE else View.VISIBLE

                            commentBinding.K.text = data.customerName
                            // A null publishDate leaves the text null; a null ipState still leaves
                            // a trailing space after the date.
                            commentBinding.L.text =
                                data.publishDate?.let {
                                    "$it ${data.ipState ?: ""}"
                                }
                            commentBinding.J.text = te7.f(data.content).trim()
                            ImageLoader.loadImage(commentBinding.H, context, data.identityTag)
                            ImageLoader.loadAvatar(
                                commentBinding.G,
                                context,
                                data.customerImage,
                                R.drawable.icon_avatar,
                            )
                            commentBinding.root.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    // Fast repeat clicks and taps on the user's own comment return
                                    // without opening a dialog.
                                    if (ClickGuard.isFastClick(view)) {
                                        return@setOnClickListener
                                    }
                                    if (currentCustomerId == data.customerId) {
                                        return@setOnClickListener
                                    }
                                    // The dialog is stored so onPause can dismiss it; the typed
                                    // text is sent as a reply to this top-level comment with index
                                    // 0.
                                    shareDialog = SocialThemeUtils.showInputDialog(
                                        activity,
                                        "评论 " + data.customerName + "：",
                                    ) { content ->
                                        reply(content, data, position, 0)
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            // Attaches the copy and delete or complaint menu. The copied text is
                            // the name, a full-width colon and the row text as set above, so
                            // commentBinding.J must be bound before this call.
                            showCommentMenu(
                                data.isSelfFlag,
                                commentBinding.root,
                                data,
                                commentBinding.J,
                                "${data.customerName ?: ""}：${commentBinding.J.text}",
                            ) {
                                (mCommentAdapter.getData() as MutableList<ThemeCommentDataListBean>).removeAt(position)
                                // Removal uses the position captured at bind time;
                                // notifyDataSetChanged rebinds every row, so later rows pick up
                                // their new positions, and the header count drops by one.
                                mCommentAdapter.notifyDataSetChanged()
                                updateCommentCount(false)
                            }

                            // Replies render only when commentPage exists and its dataList is
                            // non-empty; dataList is forced non-null here, so a page without a
                            // list throws into the catch below.
                            if (data.commentPage != null &&
                                data.commentPage!!.dataList!!.isNotEmpty()
                            ) {
                                commentBinding.I.visibility = View.VISIBLE
                                commentBinding.I.layoutManager =
                                    LinearLayoutManager(context)
                                // A fresh reply adapter is built on every bind from the comment's
                                // own commentPage.dataList, so replies that loadMoreReply appended
                                // there still appear after a rebind.
                                val replyAdapter =
                                    BaseCommonAdapter<ThemeCommentDataListBean, ud3>(
                                        context,
                                        R.layout.item_social_circle_comment,
                                    )
                                replyAdapter.addData(data.commentPage!!.dataList)
                                replyAdapter.setBindView(
                                    object : BaseCommonAdapter.ViewBinder<ThemeCommentDataListBean, ud3> {
                                        override fun bind(
                                            replyData: ThemeCommentDataListBean,
                                            replyBinding: ud3,
                                            replyPosition: Int,
                                        ) {
                                            // Each reply row shows the name, a full-width colon
                                            // and the content in one text.
                                            replyBinding.G.text =
                                                "${replyData.customerName ?: ""}：${te7.f(replyData.content)}"
                                            replyBinding.root.setOnClickListener { view ->
                                                try {
                                                    ClickTracker.trackClick(view)
                                                    if (ClickGuard.isFastClick(view)) {
                                                        return@setOnClickListener
                                                    }
                                                    // As with top-level rows, fast clicks and the user's
                                                    // own replies open nothing.
                                                    if (currentCustomerId == replyData.customerId) {
                                                        return@setOnClickListener
                                                    }
                                                    // The reply is sent against the parent comment's
                                                    // data, not replyData, with replyPosition as the
                                                    // index.
                                                    shareDialog = SocialThemeUtils.showInputDialog(
                                                        activity,
                                                        "评论 " + replyData.customerName + "：",
                                                    ) { content ->
                                                        reply(content, data, position, replyPosition)
                                                    }
                                                } catch (e: Exception) {
                                                    ExceptionLogger.log(e)
                                                }
                                            }
                                        }
                                    },
                                )
                                // The tracking tag is rebuilt on every bind, with a new random
                                // UUID, the reply text as the event name and vd3's class name as
                                // the entity.
                                replyAdapter.setTrackEventBinder { _, replyBinding, _ ->
                                    try {
                                        replyBinding.root.setTag(
                                            R.id.qiniu_track_event_recyclerview_item_tag,
                                            TrackEventData(
                                                eventName = replyBinding.G.text.toString(),
                                                entity = vd3::class.java.canonicalName,
                                                uuid = UUID.randomUUID().toString(),
                                            ),
                                        )
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                                commentBinding.I.adapter = replyAdapter
                                commentBinding.I.isNestedScrollingEnabled = false
                                commentBinding.I.setHasFixedSize(true)
                                // Nested scrolling is off so the outer list does the scrolling; a
                                // cache of 200 views and a RecycledViewPool of its own keep this
                                // reply list's rows out of other comments' reply lists.
                                commentBinding.I.setItemViewCacheSize(200)
                                commentBinding.I.setRecycledViewPool(
                                    RecyclerView.RecycledViewPool(),
                                )
                                // Returning here skips the hide step below, which runs only for
                                // comments without replies.
                                return
                            }
                            // Needed because rows are recycled: a row that showed replies for an
                            // earlier comment must hide its nested list.
                            commentBinding.I.visibility = View.GONE
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                },
            )
            // Same tagging for top-level rows, adding the comment id as eventId, or an empty
            // string when the id is null.
            mCommentAdapter.setTrackEventBinder { itemData, itemBinding, _ ->
                try {
                    itemBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            eventName = itemBinding.J.text.toString(),
                            entity = xd3::class.java.canonicalName,
                            eventId = itemData.id ?: "",
                            uuid = UUID.randomUUID().toString(),
                        ),
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // ── Refresh & Load more ──
    private fun refresh() {
        try {
            // Resets paging and the list's load-more state before requesting the post with the
            // first comment page; loadMore counts up from this pageNum of 1.
            pageNum = 1
            finishLoadMoreWithNoMoreData(mCommentAdapter, binding.I, loadingView)
            // The request takes a success callback, a failure callback and false; success binds
            // the whole page, failure shows the network error state.
            AutoRequest.params {
                put("themeId", themeId ?: "")
                put("pageNo", pageNum)
                put("pageSize", pageSize)
            }.getThemeDetail(
                { data: SocialCircleList ->
                    try {
                        // Missing themeData or an id of "-1" is treated as a removed post and
                        // shows the empty state with the back button.
                        if (data.themeData != null && "-1" != data.themeData!!.id) {
                            binding.I.finishRefresh()
                            // binding.G.G is the view that showEmptyOrError shows, so a successful
                            // retry hides it again.
                            binding.G.G.visibility = View.GONE
                            // The header is attached on every successful refresh; the first time,
                            // this access also inflates mHeaderBinding.
                            mCommentAdapter.setHeaderView(mHeaderBinding.root)
                            // VIP-only content is folded for users without a VIP card
                            var isSmall = if (data.themeData != null) {
                                data.themeData!!.isVip && App.instance.user.vipStatus != 1
                            } else {
                                false
                            }
                            val arguments = arguments
                            // An EXTRA_TYPE argument of true always shows the full post, whatever
                            // the VIP check gave. Example: isVip true, vipStatus 0 and EXTRA_TYPE
                            // true give isSmall false.
                            if (arguments != null && arguments.getBoolean("EXTRA_TYPE")) {
                                isSmall = false
                            }
                            // setTopData runs before the comment list is bound, so circleData and
                            // both customer ids are set before any row reads them.
                            setTopData(data, isSmall)
                            // In the folded view binding.H and mHeaderBinding.L are hidden and the
                            // comment list is bound empty, which also ends load-more.
                            if (isSmall) {
                                binding.H.visibility = View.GONE
                                mHeaderBinding.L.visibility = View.GONE
                                bindCommentList(null)
                            } else {
                                binding.H.visibility = View.VISIBLE
                                mHeaderBinding.L.visibility = View.VISIBLE
                                bindCommentList(data.dataPage?.dataList)
                            }
                            // The complaint listener is set again on each successful refresh and
                            // uses the title and id of the data just loaded.
                            mHeaderBinding.N.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@setOnClickListener
                                    }
                                    SocialThemeUtils.openCircleComplaint(
                                        context,
                                        "举报文章",
                                        data.themeData?.title,
                                        data.themeData?.id,
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } else {
                            showEmptyOrError(true, "该内容已删除")
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        // A failed request shows the retry state; its button hides the state and
                        // calls refresh again.
                        showEmptyOrError(false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun loadMore() {
        try {
            // Fetches the next comment page: pageNum is raised before the request, and a
            // successful page is appended to the adapter's data.
            pageNum += 1
            AutoRequest.params {
                put("themeId", themeId ?: "")
                put("pageNo", pageNum)
                put("pageSize", pageSize)
            }.queryTopCommentPage(
                { data: CommonBean<ThemeCommentDataListBean> ->
                    try {
                        // Load-more is finished on every successful response, even when dataList
                        // is null and nothing is appended.
                        binding.I.finishLoadMore()
                        val dataList = data.dataList
                        if (dataList != null) {
                            (mCommentAdapter.getData() as MutableList<ThemeCommentDataListBean>).addAll(dataList)
                            mCommentAdapter.notifyDataSetChanged()
                            // A short page is taken as the last one. Example: with pageSize 20, a
                            // page of 7 comments is appended and the no-more-data state is
                            // switched on.
                            if (dataList.size < pageSize) {
                                finishLoadMoreWithNoMoreData(mCommentAdapter, binding.I, loadingView, true)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        // The load-more state is ended with false and the list keeps its current
                        // rows.
                        binding.I.finishLoadMore(false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** The next page of a comment's replies, for the reply rows' "more" link. */
    internal fun loadMoreReplies(
        bean: ThemeCommentDataListBean,
        replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
    ) = loadMoreReply(bean, replyAdapter)

    /**
     * Lets other code in the module move the header comment count by one in either direction.
     */
    internal fun invokeUpdateCommentCount(add: Boolean) = updateCommentCount(add)

    /**
     * Entry point to reply from outside this class; it behaves exactly like reply.
     */
    internal fun invokeReplyComment(
        content: String,
        data: ThemeCommentDataListBean,
        position: Int,
        replyIndex: Int,
    ) = reply(content, data, position, replyIndex)

    /** The signed-in user's customer id, as the post detail set it. */
    internal fun currentCustomerIdOf(): String = currentCustomerId

    /** The post author's customer id. */
    internal fun authorCustomerIdOf(): String = authorCustomerId

    /** Keeps the dialog so that it is closed when the page pauses. */
    internal fun setShareDialog(dialog: BaseDialog<*>?) {
        shareDialog = dialog
    }

    /**
     * Requests the child-comment page for bean's id under its theme and appends the result twice:
     * into bean.commentPage.dataList, so a rebind that builds a new reply adapter still shows it,
     * and into replyAdapter for the rows on screen. No failure callback is passed.
     */
    private fun loadMoreReply(
        bean: ThemeCommentDataListBean,
        replyAdapter: BaseCommonAdapter<ThemeCommentDataListBean, ud3>,
    ) {
        try {
            AutoRequest.params {
                put("themeId", bean.themeId ?: "")
                put("parentId", bean.id ?: "")
            }.queryChildCommentPage(
                { page ->
                    bean.commentPage?.dataList?.addAll(page.dataList.orEmpty())
                    replyAdapter.addData(page.dataList)
                },
                null,
                false,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Replaces the comment list with the first page. A null or empty list ends load-more, shows
     * mHeaderBinding.U and binds an empty list; a list shorter than pageSize ends load-more but is
     * still bound. Example: 20 items leave load-more on, 12 items turn it off.
     */
    private fun bindCommentList(list: List<ThemeCommentDataListBean>?) {
        try {
            if (list.isNullOrEmpty()) {
                finishLoadMoreWithNoMoreData(mCommentAdapter, binding.I, loadingView, true)
                mHeaderBinding.U.visibility = View.VISIBLE
                mCommentAdapter.setData(ArrayList())
                return
            }
            if (list.size < pageSize) {
                finishLoadMoreWithNoMoreData(mCommentAdapter, binding.I, loadingView, true)
            }
            mHeaderBinding.U.visibility = View.GONE
            mCommentAdapter.setData(list)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shows the shared empty or error state. isComment true means the post is gone: empty icon, a
     * button that presses back, binding.K.l2(true) and K.H hidden. false means a failed load:
     * network icon and a button that hides the state and refreshes. A non-null errorMsg replaces
     * the default message in both cases.
     */
    private fun showEmptyOrError(
        isComment: Boolean,
        errorMsg: String? = null,
    ) {
        try {
            // Everything is skipped when the fragment has no context, since requireContext below
            // would throw.
            if (context != null) {
                // Paging is stopped before the state is shown, so neither a pull nor a load-more
                // can run underneath it.
                binding.I.setEnableLoadMore(false)
                binding.I.finishRefresh()
                binding.I.finishLoadMore()
                binding.G.J.text = if (isComment) "返回" else "刷新"
                val errorIcon =
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isComment) R.drawable.icon_data_empty else R.drawable.icon_network_error,
                    )
                if (errorMsg != null) {
                    binding.G.I.text = errorMsg
                } else {
                    binding.G.I.text =
                        if (isComment) {
                            "暂无数据"
                        } else {
                            "网络信号差，加载失败啦"
                        }
                }
                // getDrawable may return null; the !! then throws into the catch and the state is
                // not shown.
                errorIcon!!.setBounds(0, 0, errorIcon.minimumWidth, errorIcon.minimumHeight)
                binding.G.H.setImageDrawable(errorIcon)
                binding.G.G.visibility = View.VISIBLE
                if (isComment) {
                    binding.K.l2(true)
                    binding.K.H.visibility = View.GONE
                }
                // The listener is replaced on each call, so it always follows the latest isComment
                // value.
                binding.G.J.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        if (isComment) {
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
                // binding.H is hidden in both cases.
                binding.H.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Binds the post into the header. It returns at once when authorData or themeData is missing,
     * so no header listener is set for such data. isSmall selects the folded or the full view; the
     * rest fills the title, content, author, share, like, collect and comment actions and finally
     * the media block.
     */
    private fun setTopData(
        data: SocialCircleList,
        isSmall: Boolean,
    ) {
        try {
            if (data.authorData == null || data.themeData == null) {
                return
            }
            // Set small view visibility
            mHeaderBinding.L.visibility = if (isSmall) View.GONE else View.VISIBLE
            // J.Q.root is the reverse of L: it is shown only in the folded view.
            mHeaderBinding.J.Q.root.visibility =
                if (isSmall) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (isSmall) {
                // loadMantleData is posted on J.z2 so it runs after the current layout pass, when
                // sizes can be read.
                mHeaderBinding.J.z2.post {
                    try {
                        loadMantleData()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } else {
                // The full view sets J.root's height back to WRAP_CONTENT.
                mHeaderBinding.J.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // The folded view caps x2 at 5 lines; the full view has no cap.
            mHeaderBinding.J.x2.maxLines =
                if (isSmall) 5 else Int.MAX_VALUE

            mHeaderBinding.J.x2.ellipsize = null

            circleData = data
            // Both ids are kept as strings for comparison with the customer ids on comments and
            // liked users.
            currentCustomerId = data.customerId.toString()
            authorCustomerId = data.authorData!!.customerId.toString()

            // TextView.textSize takes sp, so these are fixed 22sp and 20sp sizes for the title and
            // the body.
            mHeaderBinding.J.F2.textSize = 22f
            mHeaderBinding.J.x2.textSize = 20f

            // Lazy-init spans, reused across calls
            if (linkIcon == null && context != null) {
                linkIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_circle_link)
                linkIcon!!.setBounds(
                    0,
                    0,
                    linkIcon!!.minimumWidth,
                    linkIcon!!.minimumHeight,
                )
            }
            if (goldCardSpan == null && context != null) {
                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_gold_card)
                if (icon != null) {
                    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                    goldCardSpan = s40(icon)
                }
            }
            if (featuredSpan == null && context != null) {
                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_circle_featured)
                if (icon != null) {
                    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                    featuredSpan = s40(icon)
                }
            }

            // Badges go in front of the title text, so the body below receives badge spans only
            // when the title is empty.
            if (!TextUtils.isEmpty(data.themeData!!.title)) {
                mHeaderBinding.J.F2.visibility = View.VISIBLE
                // which counts the badge characters placed in front. Example: VIP and featured
                // give "v 精 " plus the title, which 2, spans 0..1 with goldCardSpan and 2..3 with
                // featuredSpan; featured alone gives "精 " plus the title, which 1, and the 0..1
                // span takes featuredSpan because isVip is false.
                var which = 0
                val sb = StringBuilder()
                if (data.themeData!!.isVip) {
                    sb.append("v ")
                    which = 1
                }
                if (data.themeData!!.isFeatured) {
                    sb.append("精 ")
                    which += 1
                }
                sb.append(te7.f(data.themeData!!.title))
                // The placeholder characters at the start are replaced by the badge icons
                val spannableString = SpannableString(sb.toString().trim())
                if (which >= 1) {
                    spannableString.setSpan(
                        if (data.themeData!!.isVip) goldCardSpan else featuredSpan,
                        0,
                        1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    if (which == 2) {
                        spannableString.setSpan(
                            featuredSpan,
                            which,
                            3,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                }

                // pageTitle receives the plain text, so it still contains the badge characters.
                pageTitle = spannableString.toString()
                mHeaderBinding.J.F2.text = spannableString
            } else {
                mHeaderBinding.J.F2.visibility = View.GONE
            }

            // contentType 2 is shown in J.U instead of x2, and the content is handed to J.U only
            // after J.U reports that its loading has finished.
            if (data.themeData!!.contentType == 2) {
                mHeaderBinding.J.x2.visibility = View.GONE
                mHeaderBinding.J.U.visibility = View.VISIBLE
                mHeaderBinding.J.U.setOnLoadingFinishListener {
                    try {
                        mHeaderBinding.J.U.loadMarkdown(
                            te7.f(data.themeData!!.content),
                            true,
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } else {
                // The same content goes into x2, whose link taps open a web page, and into z2 with
                // no link handler; badge spans are passed only when the title is empty, since
                // otherwise the title carries them.
                HtmlTextUtil.setHtmlText(
                    mHeaderBinding.J.x2,
                    te7.f(data.themeData!!.content),
                    linkIcon,
                    if (data.themeData!!.isVip && TextUtils.isEmpty(data.themeData!!.title)) {
                        goldCardSpan
                    } else {
                        null
                    },
                    if (data.themeData!!.isFeatured && TextUtils.isEmpty(data.themeData!!.title)) {
                        featuredSpan
                    } else {
                        null
                    },
                ) { url ->
                    with(NavKt) {
                        this@SocialCircleDetailFragment.openWebPage(url)
                    }
                }
                HtmlTextUtil.setHtmlText(
                    mHeaderBinding.J.z2,
                    te7.f(data.themeData!!.content),
                    linkIcon,
                    if (data.themeData!!.isVip && TextUtils.isEmpty(data.themeData!!.title)) {
                        goldCardSpan
                    } else {
                        null
                    },
                    if (data.themeData!!.isFeatured && TextUtils.isEmpty(data.themeData!!.title)) {
                        featuredSpan
                    } else {
                        null
                    },
                    null,
                )
                // Once x2 is laid out, its line count sets z2 to one line fewer, kept between 1
                // and 4. Example: 8 lines give 4, 3 lines give 2, 1 line gives 1.
                mHeaderBinding.J.x2.post {
                    try {
                        val lineCount = mHeaderBinding.J.x2.lineCount
                        mHeaderBinding.J.z2.setLines(
                            max(
                                min(
                                    lineCount,
                                    5,
                                ) - 1,
                                1,
                            ),
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            mHeaderBinding.J.A2.text = data.authorData!!.name
            mHeaderBinding.J.E2.text = data.themeData!!.publishDate
            ImageLoader.loadImage(mHeaderBinding.J.N, context, data.authorData!!.identityTag)
            // Tapping the author name forwards to J.K, the view that also receives the author
            // avatar, so both share one navigation handler.
            mHeaderBinding.J.A2.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    mHeaderBinding.J.K.performClick()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Visibility depends on podcastUrl, while the tap opens podcastUrlH5.
            mHeaderBinding.J.J.visibility = if (data.themeData!!.podcastUrl != null) View.VISIBLE else View.GONE
            mHeaderBinding.J.J.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    with(NavKt) {
                        this@SocialCircleDetailFragment.openWebPage(data.themeData?.podcastUrlH5)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The share button records the share with the value 6 and opens the share dialog.
            // Ab-test type "B" with non-null content supplies the dialog's text, otherwise it is
            // empty; the dialog's callback redraws the collect state with animation.
            binding.K.K.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    if (data.themeData != null) {
                        SocialThemeUtils.recordShare(data.themeData!!.id, 6)
                    }
                    val shareConfig = Constants.AppState.abTest
                        .circle_share_button
                    var shareContent = ""
                    if (shareConfig != null && "B" == shareConfig.type) {
                        val content = shareConfig.content
                        if (content != null) {
                            shareContent = content
                        }
                    }
                    shareDialog = SocialThemeUtils.showShareDialog(
                        activity,
                        data,
                        "",
                        shareContent,
                    ) { updateCollectState(data.isFavorite, true) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Read once per bind and captured by both share listeners below.
            val shareTitles = CommonUtils.loadCachedAppConfig().themeTopicShareTitle
            mHeaderBinding.P.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    EventTracker.onEvent(this@SocialCircleDetailFragment, "themedetail_sharepage_wechat_click")
                    if (data.themeData != null && data.authorData != null) {
                        SocialThemeUtils.recordShare(data.themeData!!.id, 6)
                        // useSpec needs friends equal to 1 and a non-empty friendsTitle. Then the
                        // configured title leads the share and the post's share title becomes the
                        // description; otherwise the post's share title leads and the description
                        // names the author.
                        val useSpec = shareTitles != null && shareTitles.friends == 1 &&
                            !shareTitles.friendsTitle.isNullOrEmpty()
                        // The link is VOTE_SHARE for themeType 1 and CIRCLE_SHARE otherwise, with
                        // the theme id appended.
                        ShareUtils.shareWeb(
                            activity,
                            "${if (data.themeData!!.themeType == 1) {
                                Constants.getShareUrlConfig().VOTE_SHARE
                            } else {
                                Constants.getShareUrlConfig().CIRCLE_SHARE
                            }}${data.themeData!!.id}",
                            if (useSpec) {
                                shareTitles!!.friendsTitle!!
                            } else {
                                data.themeData!!.shareTitleStr()
                            },
                            if (useSpec) {
                                data.themeData!!.shareTitleStr()
                            } else {
                                String.format("来自%s发布的帖子", data.authorData!!.name)
                            },
                            data.authorData!!.compressAvatar(),
                            SHARE_MEDIA.WEIXIN,
                        )
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            mHeaderBinding.Q.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    EventTracker.onEvent(this@SocialCircleDetailFragment, "themedetail_sharepage_moments_click")
                    // Same as the share above, but reads the moments fields and shares to
                    // SHARE_MEDIA.WEIXIN_CIRCLE.
                    if (data.themeData != null && data.authorData != null) {
                        SocialThemeUtils.recordShare(data.themeData!!.id, 6)
                        val useSpec = shareTitles != null && shareTitles.moments == 1 &&
                            !shareTitles.momentsTitle.isNullOrEmpty()
                        ShareUtils.shareWeb(
                            activity,
                            "${if (data.themeData!!.themeType == 1) {
                                Constants.getShareUrlConfig().VOTE_SHARE
                            } else {
                                Constants.getShareUrlConfig().CIRCLE_SHARE
                            }}${data.themeData!!.id}",
                            if (useSpec) {
                                shareTitles!!.momentsTitle!!
                            } else {
                                data.themeData!!.shareTitleStr()
                            },
                            if (useSpec) {
                                data.themeData!!.shareTitleStr()
                            } else {
                                String.format("来自%s发布的帖子", data.authorData!!.name)
                            },
                            data.authorData!!.compressAvatar(),
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                        )
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Author
            mHeaderBinding.J.K.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    // Navigation happens only when the author id is non-empty; it opens
                    // BiggieHomeFragment with that id under EXTRA_ID.
                    if (data.authorData != null && !TextUtils.isEmpty(data.authorData!!.id)) {
                        val toAuth = Bundle()
                        toAuth.putString("EXTRA_ID", data.authorData!!.id)
                        with(NavKt) { this@SocialCircleDetailFragment.navigate(
                            BiggieHomeFragment::class.java.canonicalName,
                            toAuth) }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Engagement
            mHeaderBinding.S.text = ur6.a(data.commentCount)

            ImageLoader.loadAvatar(
                mHeaderBinding.J.K,
                context,
                data.authorData!!.avatar,
                R.drawable.icon_avatar,
            )

            // Both states are drawn without animation here, so binding sets no activity result and
            // shows no toast.
            updateLikeState(data.isLiked, isAnim = false)

            updateCollectState(data.isFavorite, isAnim = false)

            mHeaderBinding.O.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    // A null theme id makes the tap do nothing.
                    val id = data.themeData!!.id
                    if (id != null) {
                        toggleLike(id, data)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.H.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    // Opens the input for a new top-level comment on the post; the dialog is
                    // stored for onPause.
                    shareDialog = SocialThemeUtils.showInputDialog(
                        activity,
                        "回答 " + data.authorData!!.name + "：",
                    ) { content -> comment(content, data) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            mHeaderBinding.M.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    EventTracker.onEvent(this@SocialCircleDetailFragment, "themedetail_sharepage_collection_click")
                    // collect receives the whole data object, and its callback redraws from
                    // data.isFavorite as it stands after collect calls back.
                    SocialThemeUtils.collect(
                        data,
                    ) { updateCollectState(data.isFavorite, true) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // The liked line is built from the list and count in this response.
            bindLikedUsers(data.themeLikedDataList, data.likedCount)

            bindMediaContent(
                data.themeData!!,
                mHeaderBinding.J,
                isSmall,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills the media block sd.I for the full view only: nothing is shown when fileType is empty,
     * contentType is 2 or the post is folded. Images come from the comma-separated fileStr; a
     * video uses fileStr as its single url.
     */
    private fun bindMediaContent(
        bean: ThemeDataBean,
        sd: sd3,
        isSmall: Boolean,
    ) {
        try {
            if (bean.fileType.isNullOrEmpty() || bean.contentType == 2 || isSmall) {
                sd.I.visibility = View.GONE
                return
            }
            sd.I.visibility = View.VISIBLE

            // File type "1" is images, anything else is a video
            if (bean.fileType == "1") {
                sd.Y.visibility = View.VISIBLE
                sd.H2.visibility = View.GONE
                val fileStr = bean.fileStr
                // A split with limit 0 keeps every piece. Example: "a.jpg,b.jpg" gives two urls;
                // an empty fileStr gives an empty list, which takes the grid branch with no
                // images.
                val urls: Array<String>? = fileStr?.let { Regex(",").split(it, 0).toTypedArray() }
                val list: List<String> =
                    if (TextUtils.isEmpty(bean.fileStr)) {
                        ArrayList()
                    } else {
                        mutableListOf(*urls!!)
                    }
                // A single image is shown alone at screen width minus 75dp, with a 16:9 height.
                // Example: a 1080 px screen where 75dp is 225 px gives width 855 and height 855 *
                // 9 / 16 = 480 after integer division.
                if (list.size == 1) {
                    sd.Y.visibility = View.GONE
                    sd.O.visibility = View.VISIBLE
                    val layoutParams = sd.O.layoutParams
                    layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(75f)
                    layoutParams.height = layoutParams.width * 9 / 16
                    sd.O.layoutParams = layoutParams
                    // A fixed query string is appended to the url before loading, and
                    // icon_circle_rectangle_default is passed as the default drawable.
                    ImageLoader.loadImage(
                        sd.O,
                        context,
                        "${list[0]}?imageView2/1/w/533/h/300",
                        R.drawable.icon_circle_rectangle_default,
                    )
                    sd.O.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            // For a VIP post and a vipStatus other than 1, the tap is passed to
                            // sd.root instead of opening the preview.
                            if (bean.isVip && App.instance.user.vipStatus != 1) {
                                sd.root.performClick()
                                return@setOnClickListener
                            }
                            // The preview gets every url of the post, starting at index 0.
                            val localMediaList = ArrayList<LocalMedia>()
                            for (path in list) {
                                val localMedia = LocalMedia()
                                localMedia.path = path
                                localMediaList.add(localMedia)
                            }
                            PictureSelectorUtil.previewImages(context, 0, localMediaList)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } else {
                    sd.Y.visibility = View.VISIBLE
                    sd.O.visibility = View.GONE
                    // Two or more urls go to the grid; a tap previews all of them, starting at the
                    // tapped index.
                    sd.Y.setAdapter(NineGridImageAdapter(context, list))

                    sd.Y.setOnImageClickListener(
                        object : NineGridImageView.OnImageClickListener {
                            override fun onMoreChildViewClick(
                                nineGridImageView: NineGridImageView,
                                view: View,
                                imageInfo: List<ImageInfo>,
                            ) {
                            }

                            override fun onImageItemClick(
                                nineGridImageView: NineGridImageView,
                                view: View,
                                index: Int,
                                imageInfo: MutableList<ImageInfo>,
                                resources: ArrayList<View>,
                            ) {
                                try {
                                    val localMediaList = ArrayList<LocalMedia>()
                                    for (path in list) {
                                        val localMedia = LocalMedia()
                                        localMedia.path = path
                                        localMediaList.add(localMedia)
                                    }
                                    PictureSelectorUtil.previewImages(context, index, localMediaList)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        },
                    )
                }
            } else {
                sd.Y.visibility = View.GONE
                sd.H2.visibility = View.VISIBLE
                val layoutParams = sd.H2.layoutParams
                layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(75f)
                // The height keeps the video's ratio from videoSizeArray, with width at index 0
                // and height at index 1. Example: 855 px wide and 1280 by 720 give 855 * 720 /
                // 1280 = 480. A zero at index 0 throws into the catch.
                layoutParams.height = layoutParams.width * bean.videoSizeArray()[1] / bean.videoSizeArray()[0]
                sd.H2.layoutParams = layoutParams

                sd.H2.loadCover(bean.fileStr, 0)

                sd.H2.setUp(bean.fileStr, true, null, null, "")

                sd.H2.titleTextView.visibility = View.GONE
                sd.H2.backButton.visibility = View.GONE
                sd.H2.setRotateViewAuto(false)
                // setLockLand is true for landscape or square frames, and setShowFullAnimation is
                // true only for portrait frames.
                sd.H2.setLockLand(layoutParams.width >= layoutParams.height)
                sd.H2.setReleaseWhenLossAudio(false)
                sd.H2.setShowFullAnimation(layoutParams.width < layoutParams.height)
                sd.H2.setIsTouchWiget(false)
                // Resume taps, in the page or in fullscreen, are turned into a plain click on the
                // player view.
                sd.H2.setVideoAllCallBack(
                    object : GSYSampleCallBack() {
                        override fun onClickResume(
                            url: String?,
                            vararg objects: Any?,
                        ) {
                            sd.H2.performClick()
                        }

                        override fun onClickResumeFullscreen(
                            url: String?,
                            vararg objects: Any?,
                        ) {
                            sd.H2.performClick()
                        }
                    },
                )

                // The fullscreen button opens a window fullscreen only while a context exists.
                sd.H2.fullscreenButton.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        context?.let { context ->
                            sd.H2.startWindowFullscreen(
                                context,
                                true,
                                true,
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                sd.H2.startImage.visibility = View.VISIBLE
                sd.H2.startImage.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        // For a VIP post and a vipStatus other than 1, the gold card dialog opens
                        // instead of playback.
                        if (bean.isVip && App.instance.user.vipStatus != 1) {
                            GoldCardUtils.showGoldCardDialog(this)
                            return@setOnClickListener
                        }
                        // Other audio is paused first through this file's private
                        // MediaPlayerUtil.pause extension, then the start image hides and playback
                        // starts.
                        MediaPlayerUtil.pause()
                        sd.H2.startImage.visibility = View.GONE
                        sd.H2.currentPlayer.startPlayLogic()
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
     * Builds the liked-by line in W: two leading spaces, up to ten names each followed by a
     * full-width comma, then the last comma removed; when totalCount exceeds 10, a suffix with
     * circleData's likedCount through ur6.a follows. Example: names A, B, C give "  A，B，C". The
     * first character is then covered by thumbsUpSpan. A null or empty list hides W.
     */
    fun bindLikedUsers(
        list: List<ThemeLikedDataListBean>?,
        totalCount: Int,
    ) {
        try {
            if (list == null || list.isEmpty()) {
                mHeaderBinding.W.visibility = View.GONE
                return
            }
            mHeaderBinding.W.visibility = View.VISIBLE
            // The leading blank is replaced by the thumbs-up icon
            val builder = StringBuilder("  ")
            for (i in 0 until list.size.coerceAtMost(10)) {
                builder.append(list[i].name)
                builder.append("，")
            }
            // Drops the trailing comma; the list is non-empty here, so at least one comma exists.
            builder.deleteCharAt(builder.length - 1)
            if (totalCount > 10) {
                builder.append("等")
                builder.append(circleData?.let { ur6.a(it.likedCount) })
                builder.append("人觉得很赞")
            }
            val builderSpannableString = SpannableString(builder.toString())
            if (thumbsUpSpan == null && context != null) {
                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_unthumbs_up)!!
                // This icon is sized to 17dp square, unlike the other icons, which use their
                // minimum size.
                icon.setBounds(0, 0, DisplayUtils.dpToPx(17f), DisplayUtils.dpToPx(17f))
                thumbsUpSpan = s40(icon)
            }
            builderSpannableString.setSpan(
                thumbsUpSpan,
                0,
                1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            mHeaderBinding.W.text = builderSpannableString
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Applies the like or unlike to data at once, redraws the liked line and the icon, and only
     * then sends thumbsUpTheme with 1 for a like and 2 for an unlike.
     */
    private fun toggleLike(
        themeId: String,
        data: SocialCircleList,
    ) {
        try {
            data.isLiked = !data.isLiked
            val likedUsers = data.themeLikedDataList
            if (!data.isLiked) {
                data.likedCount = data.likedCount - 1
                // An unlike removes only the first liked entry whose customerId equals the current
                // user.
                val iterator = likedUsers!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().customerId == currentCustomerId) {
                        (iterator as MutableIterator<ThemeLikedDataListBean>).remove()
                        break
                    }
                }
            } else {
                data.likedCount = data.likedCount + 1
                // A like inserts the user at index 0, so they appear first in the line.
                val newUsers = likedUsers ?: ArrayList()
                (newUsers as MutableList<ThemeLikedDataListBean>).add(
                    0,
                    ThemeLikedDataListBean().apply {
                        name = App.instance.user.wechatName
                        customerId = currentCustomerId
                    },
                )
            }
            bindLikedUsers(data.themeLikedDataList, data.likedCount)
            updateLikeState(data.isLiked, isAnim = true)
            SocialThemeUtils.thumbsUpTheme(
                themeId,
                if (!data.isLiked) 2 else 1,
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Draws the like icon and the X text colour. With isAnim true, a like also runs ja.d on the
     * icon and shows a toast, and either state sets activity result 1001 with the new value under
     * "status"; binding passes false to skip all of this.
     */
    private fun updateLikeState(
        isLiked: Boolean,
        isAnim: Boolean,
    ) {
        try {
            if (isLiked && isAnim) {
                ja.d(mHeaderBinding.I)
                ToastUtils.show(this, "点赞不如分享")
            }
            mHeaderBinding.I.setImageResource(
                if (isLiked) {
                    R.drawable.icon_thumbs_up
                } else {
                    R.drawable.icon_unthumbs_up
                },
            )
            mHeaderBinding.X.setTextColor(
                if (isLiked) -2540769 else -10461088,
            )
            if (isAnim) {
                val intent = Intent()
                intent.putExtra("status", isLiked)
                activity?.setResult(1001, intent)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Moves circleData.commentCount by one and redraws S through ur6.a. It does nothing before
     * circleData is set, an exception during the redraw is dropped without logging, and a
     * decrement is not bounded, so 0 becomes -1.
     */
    private fun updateCommentCount(add: Boolean) {
        circleData?.let { data ->
            var commentCount = data.commentCount
            commentCount = if (add) commentCount + 1 else commentCount - 1
            try {
                data.commentCount = commentCount
                mHeaderBinding.S.text = ur6.a(
                    data.commentCount,
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Attaches a TipMenu with two items to clickView and textView. Index 0 copies copy to the
     * clipboard as plain text with an empty label; index 1 reads delete on the user's own comment
     * and complaint otherwise. Delete calls deleteComment with the comment's theme id and id and
     * passes removeSelf on; the complaint choice has no action in this callback.
     */
    internal fun showCommentMenu(
        isSelf: Boolean,
        clickView: View,
        data: ThemeCommentDataListBean,
        textView: TextView,
        copy: String,
        removeSelf: () -> Unit,
    ) {
        try {
            val items = ArrayList<String>()
            items.add("复制")
            items.add(if (isSelf) "删除" else "投诉")
            // requireContext throws when the fragment is detached; the catch then skips the menu.
            val context = requireContext()
            TipMenu(context, 1, 1).attach(
                clickView,
                textView,
                items,
            ) { index ->
                if (index == 0) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("", copy))
                } else if (isSelf) {
                    SocialThemeUtils.deleteComment(data.themeId, data.id, "themeId", context, removeSelf)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sizes the folded view once: visibleRect.bottom stays 0 only until the first measurement
     * fills it, so later calls return at once. After layout, if the mantle's on-screen rect
     * reaches the content view's bottom, mantle.J is set to the root height minus mantle.I's
     * height; otherwise mantle.J fills its parent and the header gets the content height minus
     * binding.K.root's height. The screen height is used when no content view is found.
     */
    internal fun postHeaderAdjust(mantle: kk3) {
        try {
            if (visibleRect.bottom != 0) {
                return
            }
            mantle.J.post {
                try {
                    mantle.root.getGlobalVisibleRect(visibleRect)
                    val contentView =
                        activity?.window?.decorView?.findViewById<View>(
                            android.R.id.content,
                        )
                    // Example: with a content height of 2000, a rect bottom of 2000 takes the
                    // first branch; a bottom of 1500 takes the second and sets the header to 2000
                    // minus binding.K.root's height.
                    if (visibleRect.bottom >= (contentView?.height ?: DisplayUtils.getScreenHeight())) {
                        mantle.J.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.height =
                                mantle.root.height - mantle.I.height
                        }
                    } else {
                        mantle.J.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        // Let the header fill the visible content area above the bottom bar
                        mHeaderBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.height = (contentView?.height ?: DisplayUtils.getScreenHeight()) -
                                binding.K.root.height
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same pattern as updateLikeState for collect: icon G, colour and label of R, ja.d only on an
     * animated collect, and activity result 1002 with "status" whenever isAnim is true.
     */
    private fun updateCollectState(
        isCollected: Boolean,
        isAnim: Boolean,
    ) {
        try {
            if (isCollected && isAnim) {
                ja.d(mHeaderBinding.G)
            }
            mHeaderBinding.G.setImageResource(
                if (isCollected) {
                    R.drawable.icon_circle_collect
                } else {
                    R.drawable.icon_circle_uncollect
                },
            )
            mHeaderBinding.R.setTextColor(
                if (isCollected) -2540769 else -10461088,
            )
            mHeaderBinding.R.text = if (isCollected) "已收藏" else "收藏"
            if (isAnim) {
                val intent = Intent()
                intent.putExtra("status", isCollected)
                activity?.setResult(1002, intent)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Posts content as a child of data's id within data's theme and, in the callback, raises the
     * header count by one; the reply is not added to any list here, so it appears with the next
     * load.
     */
    private fun reply(
        content: String,
        data: ThemeCommentDataListBean,
        position: Int,
        replyIndex: Int,
    ) {
        try {
            SocialThemeUtils.commentTheme(
                data.themeId,
                data.id,
                content,
            ) {
                updateCommentCount(true)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Posts a top-level comment with an empty parent id. The callback receives the new comment's
     * id and, unless commentPosting is set, builds a ThemeCommentDataListBean from the current
     * user and appends it, so the comment shows without a reload; the count rises in both cases.
     */
    private fun comment(
        content: String,
        data: SocialCircleList,
    ) {
        try {
            SocialThemeUtils.commentTheme(
                data.themeData?.id,
                "",
                content,
            ) { commentId ->
                try {
                    if (!commentPosting) {
                        val list = mCommentAdapter.getData()
                        val bean = ThemeCommentDataListBean()
                        // Stored content goes through te7.g, while rows display content through
                        // te7.f.
                        bean.content = te7.g(content)
                        bean.customerName = App.instance.user.wechatName
                        bean.id = commentId
                        bean.themeId = data.themeData?.id
                        bean.customerImage = App.instance.user.wechatAvatar
                        bean.isSelfFlag = true
                        bean.customerId = currentCustomerId
                        bean.sourceCustomerId = authorCustomerId
                        // The date is a fixed label, and no ipState is set, so the row shows the
                        // label followed by a space.
                        bean.publishDate = "刚刚"
                        (list as MutableList<ThemeCommentDataListBean>).add(bean)
                        binding.J.visibility = View.VISIBLE
                        mHeaderBinding.K.visibility = View.VISIBLE
                        // notifyItemInserted is given dataSize as counted after the add.
                        mCommentAdapter.notifyItemInserted(mCommentAdapter.dataSize)
                        // The first comment on a post scrolls the list to dataSize + 1, which is 2
                        // at this point.
                        if (mCommentAdapter.dataSize == 1) {
                            binding.J.smoothScrollToPosition(mCommentAdapter.dataSize + 1)
                        }
                        mHeaderBinding.U.visibility = View.GONE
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

    override fun onDestroy() {
        try {
            super.onDestroy()
            // GSYVideoManager.releaseAllVideos runs after the base class has handled its destroy.
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            // content_depth comes from getContentDepth and content_code from pageName, or an empty
            // string when it is null.
            EventTracker.track(
                "content_management",
                "content_depth_page_view",
                mapOf(
                    "content_depth" to getContentDepth(),
                    "content_code" to (pageName ?: ""),
                    "comefrom" to "5",
                ),
            )
            super.onPause()
            // Any input or share dialog opened from this page is closed and its reference cleared.
            shareDialog?.dismiss()
            shareDialog = null
            mHeaderBinding.J.U.pause()
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume()
            mHeaderBinding.J.U.resume()

            // vipStatus holds the value seen at creation or at the last refresh here; a change to
            // 1 stores the new value and refreshes, so a folded post is loaded again. Any other
            // change is neither stored nor acted on.
            if (vipStatus != App.instance.user.vipStatus && App.instance.user.vipStatus == 1) {
                vipStatus = App.instance.user.vipStatus
                refresh()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Filled by postHeaderAdjust; a bottom of 0 means it has not been measured yet.
     */
    val visibleRect = Rect()

    /**
     * Prepares J.Q for the folded view. With circleDetailTips configured, androidOne is loaded
     * into mantle.I and the size adjustment runs in the load callback, after the image is set;
     * without it the adjustment runs at once. A tap on Q.H receives VIP and refreshes when
     * vipStatus is 99, and otherwise opens GET_GOLD_CARD.
     */
    private fun loadMantleData() {
        try {
            val circleDetailTips = CommonUtils.loadCachedAppConfig().circleDetailTips
            if (circleDetailTips != null) {
                val mantle = mHeaderBinding.J.Q
                BitmapUtil.loadImageWithCallback(
                    circleDetailTips.androidOne,
                    mantle.I,
                    context,
                ) {
                    postHeaderAdjust(mantle)
                }
            } else {
                postHeaderAdjust(mHeaderBinding.J.Q)
            }
            mHeaderBinding.J.Q.H.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    if (App.instance.user.vipStatus == 99) {
                        GoldCardUtils.receiveVip {
                            refresh()
                        }
                    } else {
                        with(NavKt) {
                            this@SocialCircleDetailFragment.openWebPage(Constants.getShareUrlConfig().GET_GOLD_CARD)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // Share of the post that has been scrolled into view, capped at 1
    private fun getContentDepth(): String =
        try {
            // visibleHeight is the screen height minus binding.K.root's bottom, and the depth is
            // measured against L's top. Example: screen 2000, bottom 1900, scrollDistance 700 and
            // top 1000 give (700 + 100) / 1000 = 0.8, returned as "0.80".
            val visibleHeight = DisplayUtils.getScreenHeight() - binding.K.root.bottom
            val top = mHeaderBinding.L.top
            // A top of 0 makes depth infinite, which is capped to 1 and returned as "1.00"; if the
            // sum is also 0 the result is NaN, which BigDecimal rejects, and the catch returns
            // "0.80".
            val depth = (scrollDistance + visibleHeight) / top
            BigDecimal((if (depth > 1f) 1f else depth).toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
        } catch (e: Exception) {
            "0.80"
        }

    /**
     * Set from the user's status when the fragment is constructed; onResume compares against it.
     */
    private var vipStatus = App.instance.user.vipStatus
}

/** Pauses the audio player, if it plays, so that it does not sound over the post's video. */
private fun MediaPlayerUtil.pause() {
    // Nothing is changed when isPlaying reports false.
    if (isPlaying()) AudioPlayerManager.setPlayWhenReady(false)
}
