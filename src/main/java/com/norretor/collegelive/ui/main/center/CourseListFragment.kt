/*
 * Shows one tab of a course center screen, picked by a tab id from the fragment arguments. Tabs
 * "1" to "4" load a modular page whose sections (today, trailers, my courses, expired courses) are
 * built by setData and its helpers, while tab "7" shows a paged book list. Data flows from getData
 * through the request callbacks into setData or setBookList, and each success stores the user key
 * in refreshToken and sets needRefresh, which checkRefresh and checkUserChanged later read to
 * decide whether to reload. Lifecycle callbacks pause and resume the scrolling widgets and
 * exposure trackers and trigger those checks. A looping pulse on a tip icon runs through
 * startFloatAnim, an AnimatorSet, a fade animator and a Timer task, and stopFloatAnim tears all of
 * them down.
 */
package com.norretor.collegelive.ui.main.center

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.bannerview.BaseViewHolder
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.CourseBookItemBinding
import com.chuanglan.shanyan_sdk.CourseBookItemBindingImpl
import com.chuanglan.shanyan_sdk.CourseCampItemBinding
import com.chuanglan.shanyan_sdk.CourseCampItemBindingImpl
import com.chuanglan.shanyan_sdk.CourseCenterTodayBinding
import com.chuanglan.shanyan_sdk.CourseCenterTrailerBinding
import com.chuanglan.shanyan_sdk.CourseMyItemBinding
import com.chuanglan.shanyan_sdk.CourseMyItemBindingImpl
import com.chuanglan.shanyan_sdk.CourseV2ItemBinding
import com.chuanglan.shanyan_sdk.CourseV2ItemBindingImpl
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.sd2
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.LayoutCourseCenterTodayBinding
import com.chuanglan.shanyan_sdk.f66
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.UserStateHelper
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.CourseCenterList
import com.norretor.collegelive.data.CourseInfo
import com.norretor.collegelive.data.CourseInfoV2
import com.norretor.collegelive.data.CourseOverdueInfo
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.data.FindItemProgressBean
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.ui.main.center.course.ChooseCampDateDialog
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.RouterPageMap
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.noober.background.drawable.DrawableCreator
import com.zhpan.bannerview.BaseBannerAdapter
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 *  课程中心
 */
class CourseListFragment : BaseFragment<sd2>(R.layout.fragment_course_center_list_more) {

    /**
     * Holds the argument key for the tab id, which decides which requests getData sends and which
     * layout branch each section helper takes.
     */
    companion object {
        const val TAB_ID_KEY: String = "TAB_ID"
    }

    // onResume 后首次 onHiddenChanged 不再刷新头部
    var justResumed: Boolean = false
    /**
     * Mirrors the last value passed to onHiddenChanged and is written only after the super call
     * there. checkRefresh and onResume read it to skip reloading while another tab covers this
     * one.
     */
    var hidden: Boolean = false
    //上个界面传递过来的tab_id
    var tabId: String? = null
    /**
     * Set to true only inside a successful load callback and cleared only by resetView, so false
     * means the shown content is missing or stale. checkRefresh calls initView again whenever it
     * is false, and needLoading reports its inverse.
     */
    var needRefresh: Boolean = false
    // 加载数据时的用户标识
    var refreshToken: String? = null
    // 书单列表
    var bookAdapter: BaseCommonAdapter<FindItemBean, CourseBookItemBinding>? = null
    // 列表底部提示信息
    val mNoMoreDataFooterView: View? by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access from the content RecyclerView. The NONE mode drops
        // synchronisation, so it must only be read from the main thread, which is where getData
        // reads it.
        createNoMoreDataFooter(binding.rvContent)
    }
    // 当前选中的itemId
    var selectedItemId: String? = null
    /**
     * The repeating scale pulse of the tip icon, stored after start so stopFloatAnim can cancel it
     * while it runs.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * The fade-out that follows each pulse, stored so a stop request can cancel it halfway through
     * the fade.
     */
    var alphaAnimator: ObjectAnimator? = null
    /**
     * Schedules the next pulse three seconds after the fade ends. A new Timer is made on every
     * cycle, and its task runs FloatTask on the Timer's background thread.
     */
    var floatTimer: Timer? = null
    // 曝光日志
    var courseListExposure: ExposureTracker? = null
    // 曝光日志-今日首课
    var todayCourseExposure: ExposureTracker? = null
    // 曝光日志-我的课程v2
    var myCourseV2Exposure: ExposureTracker? = null
    // 当前选中的item下标
    var selectedPosition: Int = -1

    /**
     *  初始化
     */
    override fun initView() {
        // Runs on first setup and again from checkRefresh whenever needRefresh is false, so every
        // step must tolerate repeating. The book adapter is dropped first, so setBookList builds a
        // fresh one for the data that follows and getData skips its no-more-data step.
        try {
            bookAdapter = null
            // tabId is read from the arguments only while it is still null or empty, so the class
            // name and load-more listener below are set up on the first pass only. With no
            // argument the tab falls back to "2".
            if (TextUtils.isEmpty(tabId)) {
                tabId = arguments?.getString(TAB_ID_KEY, "2")
                val canonicalName = CourseListFragment::class.java.canonicalName
                // className is inherited and gets the tab id appended. For example, tab "7" gives
                // the canonical class name followed by "_7". getBenefitsFloat looks that value up
                // in RouterPageMap.
                className = if (canonicalName != null) "${canonicalName}_$tabId" else null
                // Only the book list pages, so only tab "7" gets a load-more listener. For any
                // other tab, takeIf yields null and no listener is set.
                binding.refreshLayout.takeIf { tabId == "7" }?.setOnLoadMoreListener {
                    loadMore()
                }
            }
            // Pull-to-refresh reloads the current tab through getData with refresh set to true.
            binding.refreshLayout.setOnRefreshListener {
                getData(true)
            }
            // If no tab id could be found, the listener just set is replaced. Refreshing then asks
            // the parent CourseCenterFragment to request its tabs again and closes the refresh
            // indicator after 500 ms, and this fragment requests no data of its own.
            if (TextUtils.isEmpty(tabId)) {
                binding.refreshLayout.setOnRefreshListener {
                    try {
                        (parentFragment as? CourseCenterFragment)?.requestTabs()
                        binding.refreshLayout.finishRefresh(500)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                return
            }
            // A normal tab loads its content first and then the benefits floating card, as two
            // independent requests.
            getData()
            getBenefitsFloat()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Left empty because loading starts from initView and checkRefresh instead.
     */
    override fun loadData() {
    }

    /**
     * True while no successful load has been recorded, that is, the inverse of needRefresh.
     */
    fun needLoading(): Boolean = !needRefresh

    /**
     * Reloads only while this fragment is visible and attached. The user check runs first because
     * it may call resetView, which clears needRefresh and so forces the initView pass below. For
     * example, after a user switch needRefresh goes from true to false, and the content is
     * requested again in the same call.
     */
    fun checkRefresh() {
        try {
            if (hidden || !isAdded) {
                return
            }
            checkUserChanged()
            if (!needRefresh) {
                initView()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Passes the user key captured at the last load and the needRefresh flag to UserStateHelper.
     * When it reports a change, all shown content and load state are cleared through resetView.
     */
    fun checkUserChanged() {
        try {
            if (UserStateHelper.isUserChanged(refreshToken, needRefresh)) {
                resetView()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取福利悬浮框
     */
    fun getBenefitsFloat() {
        // Requests operation positions of type 5 for this page, named by the RouterPageMap entry
        // for className, and binds only the first returned entry to the floating card. An empty
        // list leaves the card as it was. Loading and error UI are turned off so this side request
        // stays silent.
        try {
            AutoRequest.params {
                put("operationType", "5")
                put("showPosition", RouterPageMap.pageNameByClassName[className].toString())
            }.getOperationPosition(onSuccess = { list: List<OperationPositionInfo> ->
                try {
                    if (list.isNotEmpty()) {
                        binding.benefitsFloat.bind(list[0])
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取数据
     */
    fun getData(refresh: Boolean = false) {
        // Always restarts from page 1, so a pull-to-refresh on the book tab replaces the pages
        // that loadMore appended. The user key is read before the request, so the callbacks store
        // the key that was current when the data was asked for, not the key current when it
        // arrived.
        try {
            val userKey = UserStateHelper.getUserKey()
            pageNum = 1
            // These shared paging parameters are used only by the book tab's request below. The
            // modular tabs build their own parameters.
            val httpMethods = AutoRequest.params {
                put("pageNo", pageNum)
                put("pageSize", pageSize)
                put("tabId", tabId ?: "")
            }
            // Tabs "1" to "4" share the modular page, tab "7" is the book list, and any other id
            // sends no request at all.
            when (tabId) {
                "1", "2", "3", "4" -> {
                    // Hooks the scroll container with two lambdas. The first collapses the live
                    // entrance, passes the scroll to each exposure tracker and the notice view,
                    // and slides the benefits card out. The second starts the card's hide timer.
                    UIAnimUtils.setScrollAnim(binding.svRoot, f66({ _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                        try {
                            binding.liveEntrance.collapse()
                            courseListExposure?.onScroll()
                            myCourseV2Exposure?.onScroll()
                            todayCourseExposure?.onScroll()
                            binding.courseNotice.onParentScroll()
                            binding.benefitsFloat.slideOut()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, {
                        try {
                            binding.benefitsFloat.startHideTimer()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }))
                    // The modular request adds moreCourseFlag to the paging values. On success it
                    // stores the key, sets needRefresh, closes the indicator and hands the entries
                    // to setData. On failure it only stores the key and closes the indicator, so
                    // needRefresh keeps its old value and a later checkRefresh still retries when
                    // that value was false.
                    AutoRequest.params {
                        put("pageNo", pageNum)
                        put("pageSize", pageSize)
                        put("moreCourseFlag", true)
                        put("tabId", tabId ?: "")
                    }.getCenterModularV4({ data: CommonBean<CourseCenterList> ->
                        refreshToken = userKey
                        needRefresh = true
                        binding.refreshLayout.finishRefresh()
                        setData(data.dataList)
                    }, {
                        refreshToken = userKey
                        binding.refreshLayout.finishRefresh()
                    }, false)
                    // The calendar and beginner data are independent side requests with loading
                    // and error UI turned off. Each result binds straight into its own view, with
                    // this fragment passed along.
                    AutoRequest.params(CourseCalendarParams).getAppCurriculumCalendar({ data ->
                        binding.courseCalendar.setCalendarData(this, data)
                    }, showLoading = false, showError = false)
                    AutoRequest.params(BeginnerInfoParams).getLiveCourseOperation({ data ->
                        binding.courseBeginner.bind(this, data)
                    }, showLoading = false, showError = false)
                }
                "7" -> {
                    // The no-more-data step runs only when a book adapter already exists. Since
                    // initView drops the adapter before it calls getData, this happens on a
                    // pull-to-refresh and not on the first load.
                    UIAnimUtils.enableRecyclerAnim(binding.rvContent)
                    bookAdapter?.let {
                        finishLoadMoreWithNoMoreData(it, binding.refreshLayout, mNoMoreDataFooterView)
                    }
                    // On success the request stores the key, marks the tab as loaded and hands
                    // page 1 to setBookList. On failure it only stores the key and closes the
                    // indicator.
                    httpMethods.getMySkuList({ data: CommonBean<FindItemBean> ->
                        refreshToken = userKey
                        needRefresh = true
                        binding.refreshLayout.finishRefresh()
                        setBookList(data.dataList)
                    }, {
                        refreshToken = userKey
                        binding.refreshLayout.finishRefresh()
                    }, false)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     *  加载更多
     */
    fun loadMore() {
        // Asks for the page after pageNum but advances pageNum only on success, so a failed page
        // is requested again with the same number next time. For example, with pageNum 1 the
        // request is for page 2, and pageNum becomes 2 once that page arrives.
        try {
            val userKey = UserStateHelper.getUserKey()
            val httpMethods = AutoRequest.params {
                put("pageNo", pageNum + 1)
                put("pageSize", pageSize)
                put("tabId", tabId ?: "")
            }
            // Only the book tab pages. For every other tab this method sends nothing, which
            // matches the load-more listener being installed only for tab "7".
            if (tabId == "7") {
                httpMethods.getMySkuList({ data: CommonBean<FindItemBean> ->
                    refreshToken = userKey
                    pageNum += 1
                    binding.refreshLayout.finishLoadMore()
                    // New items are appended to the existing adapter rather than replacing its
                    // data, unlike the first page, which goes through setBookList.
                    bookAdapter?.addData(data.dataList)
                }, {
                    binding.refreshLayout.finishLoadMore()
                }, false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Starts from a blank state on every call. The tip pulse stops, the three sections are hidden
     * and the exposure trackers are paused, and then each entry shows again the section its type
     * selects. When two entries share a type, the later one wins, because each helper clears or
     * replaces what the earlier one built.
     */
    fun setData(list: List<CourseCenterList>?) {
        try {
            stopFloatAnim()
            binding.rlCourseToday.visibility = View.GONE
            binding.llCourseTrailer.visibility = View.GONE
            binding.llMyCourse.visibility = View.GONE
            courseListExposure?.pause()
            myCourseV2Exposure?.pause()
            todayCourseExposure?.pause()
            if (list != null) {
                for (courseCenterList in list) {
                    // Types 1 and 6 go to the today section, 2 to trailers and 3 to my courses.
                    // Entries of any other type are ignored, and their section stays hidden.
                    when (courseCenterList.type) {
                        1, 6 -> {
                            binding.rlCourseToday.visibility = View.VISIBLE
                            setToday(courseCenterList)
                        }
                        2 -> {
                            binding.llCourseTrailer.visibility = View.VISIBLE
                            setTrailer(courseCenterList)
                        }
                        // Type 3 picks among three renderers. It uses the V2 layout whenever V2
                        // entries exist, otherwise the live course list on tab "3", and the
                        // classic my-course list on every other tab.
                        3 -> {
                            binding.llMyCourse.visibility = View.VISIBLE
                            if (!courseCenterList.centerInfoListV2.isNullOrEmpty()) {
                                setMyCourseV2(courseCenterList)
                            } else if (tabId == "3") {
                                setLiveCourse(courseCenterList)
                            } else {
                                setMyCourse(courseCenterList)
                            }
                        }
                    }
                }
            }
            // Logged after the sections are built, so the count is that of the entries just
            // rendered. A null list logs as null.
            Log.i("CourseListFragment", "tabId:$tabId, dataList?.siz:${list?.size}")
            // Only tab "2" has the expired-course block, and it reads the expired list from the
            // first entry only. With a non-empty list the block is shown, its toggle is wired and
            // the method returns. Every other case falls through to hide the block.
            if ("2" == tabId) {
                val courseCenterList = list!![0]
                if (courseCenterList.expiredInfoList != null) {
                    if (courseCenterList.expiredInfoList!!.size > 0) {
                        binding.llExpiredCourse.visibility = View.VISIBLE
                        binding.tvExpiredToggle.setOnClickListener { view ->
                            try {
                                // Each click is reported to ClickTracker first and then dropped if
                                // ClickGuard counts it as a fast repeat. Every click handler in
                                // this class repeats this pattern before doing its real work.
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // The toggle keys off the list's current visibility. A visible
                                // list is collapsed and its label and icon are set to the
                                // down-arrow form. A hidden list is expanded and gets the other
                                // label and the up arrow.
                                if (binding.rvExpiredCourse.visibility == View.VISIBLE) {
                                    binding.rvExpiredCourse.visibility = View.GONE
                                    binding.tvExpiredToggle.text = "\u5c55\u5f00\u5df2\u8fc7\u671f\u8bfe\u7a0b"
                                    binding.tvExpiredToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
                                } else {
                                    binding.rvExpiredCourse.visibility = View.VISIBLE
                                    binding.tvExpiredToggle.text = "\u6536\u8d77\u5df2\u8fc7\u671f\u8bfe\u7a0b"
                                    binding.tvExpiredToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        return
                    }
                }
                binding.llExpiredCourse.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 今日课程
     */
    fun setToday(list: CourseCenterList) {
        // Clears earlier cards and then renders one of three layouts: type 6 entries as a stack of
        // sign-up cards, tab "3" as a single live-status card, and everything else as a banner
        // carousel. It returns with the container empty when there are no entries or the fragment
        // is detached, since inflating needs the fragment's context.
        try {
            binding.llCourseToday.removeAllViews()
            if (list.centerInfoList.isNullOrEmpty() || !isAdded) {
                return
            }
            // Type 6 is handled before the tab checks, so it wins on every tab. Only on tab "4"
            // does it start the tip pulse and remove the bottom gap. Other tabs keep a 17 dp gap
            // below the section.
            if (list.type == 6) {
                if (tabId == "4") {
                    startFloatAnim()
                    binding.rlCourseToday.updateLayoutParams<LinearLayout.LayoutParams> {
                        bottomMargin = 0
                    }
                } else {
                    binding.rlCourseToday.updateLayoutParams<LinearLayout.LayoutParams> {
                        bottomMargin = DisplayUtils.dpToPx(17f)
                    }
                }
                // One card per entry is inflated straight into the container at a fixed height of
                // 164 dp. The sign, event, learn-count and status views are hidden, because these
                // cards show only topic, course name and a fixed action label.
                list.centerInfoList?.forEach { info ->
                    val courseCenterBinding: CourseCenterTodayBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_course_center_today, binding.llCourseToday, true
                    )
                    courseCenterBinding.root.updateLayoutParams {
                        height = DisplayUtils.dpToPx(164f)
                    }
                    listOf(courseCenterBinding.tvCourseName, courseCenterBinding.tvTopic).forEach {
                        FontApplier.setFont(it, R.font.source_han_sans_cn_medium)
                    }
                    courseCenterBinding.ivSign.visibility = View.GONE
                    courseCenterBinding.ivEvent.visibility = View.GONE
                    courseCenterBinding.tvLearnNum.visibility = View.GONE
                    courseCenterBinding.tvStatusTag.visibility = View.GONE
                    courseCenterBinding.tvAction.text = "\u514d\u8d39\u62a5\u540d"
                    if (info.liveCourseInfo != null) {
                        courseCenterBinding.tvTopic.text = info.liveCourseInfo!!.liveTopic
                        courseCenterBinding.tvCourseName.text = info.liveCourseInfo!!.courseName
                    }
                    // A click runs the sign-up flow in the host activity and reloads this tab
                    // through getData when that flow calls back. requireActivity throws when the
                    // fragment is detached, and the surrounding catch logs that case.
                    courseCenterBinding.root.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            SignUpCourseUtils.joinCourse(requireActivity()) {
                                getData()
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }
            } else if (tabId == "3") {
                val courseCenterBinding: CourseCenterTodayBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_course_center_today, binding.llCourseToday, true
                )
                courseCenterBinding.root.updateLayoutParams {
                    height = DisplayUtils.dpToPx(164f)
                }
                listOf(courseCenterBinding.tvCourseName, courseCenterBinding.tvTopic).forEach {
                    FontApplier.setFont(it, R.font.source_han_sans_cn_medium)
                }
                var courseId = ""
                list.centerInfoList?.forEach { info ->
                    courseCenterBinding.ivEvent.visibility = View.GONE
                    courseCenterBinding.ivSign.visibility = View.GONE
                    courseCenterBinding.tvLearnNum.visibility = View.GONE
                    if (info.liveCourseInfo != null) {
                        courseCenterBinding.tvCourseName.text = info.liveCourseInfo!!.courseName
                        courseId = info.liveCourseInfo!!.courseId ?: ""
                        // The live status picks the labels and the click listener. Status 1 shows
                        // the live icon and opens the live link, 2 offers playback unless it has
                        // expired, 3 shows the start time and a tip dialog, and 4 shows a tip
                        // dialog with the empty-data icon. Any other status yields null, which
                        // removes the click handler.
                        val listener: View.OnClickListener? = when (info.liveCourseInfo!!.status) {
                            1 -> {
                                courseCenterBinding.ivEvent.visibility = View.VISIBLE
                                courseCenterBinding.tvStatusTag.text = "\u5f00\u8bfe\u4e2d"
                                courseCenterBinding.tvAction.text = "\u89c2\u770b\u8bfe\u7a0b"
                                ImageLoader.loadDrawable(courseCenterBinding.ivEvent, context, R.drawable.icon_broadcasting_live)
                                View.OnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                                        // Opening the link needs a host activity. Without one, a
                                        // toast is shown instead.
                                        if (activity != null) {
                                            with(NavKt) {
                                                this@CourseListFragment.openLiveUrl(info.liveCourseInfo!!.linkUrl)
                                            }
                                        } else {
                                            ToastUtils.show(this, "\u8bfe\u7a0b\u8001\u5e08\u6b63\u5728\u51c6\u5907\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff5e")
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            2 -> {
                                courseCenterBinding.tvStatusTag.text = "\u5df2\u7ed3\u675f"
                                // An expired playback gets the same label on the action as on the
                                // status tag. On click it falls through to the toast that is also
                                // used when no activity is present.
                                if (info.liveCourseInfo!!.ifPlayBackOutDate) {
                                    courseCenterBinding.tvAction.text = "\u5df2\u7ed3\u675f"
                                } else {
                                    courseCenterBinding.tvAction.text = "\u89c2\u770b\u56de\u653e"
                                }
                                View.OnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                                        if (activity != null) {
                                            if (!info.liveCourseInfo!!.ifPlayBackOutDate) {
                                                with(NavKt) {
                                                    this@CourseListFragment.openLiveUrl(info.liveCourseInfo!!.linkUrl)
                                                }
                                                return@OnClickListener
                                            }
                                        }
                                        ToastUtils.show(this, "\u8bfe\u7a0b\u8001\u5e08\u6b63\u5728\u51c6\u5907\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff5e")
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            3 -> {
                                courseCenterBinding.tvStatusTag.text = "\u672a\u5f00\u59cb"
                                // The action text is the simple live time followed by a fixed
                                // suffix.
                                courseCenterBinding.tvAction.text = String.format("%s\u5f00\u59cb", info.liveCourseInfo!!.courseSimpleLiveTime)
                                View.OnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                                        // The tip dialog needs only the activity, which may be
                                        // null here, and the not-start icon along with fixed title
                                        // and message texts.
                                        CourseUtils.showTipDialog(
                                            activity, R.drawable.icon_not_start,
                                            "\u8bfe\u7a0b\u5c1a\u672a\u5f00\u59cb",
                                            "\u4eb2\uff0c\u5f00\u8bfe\u65f6\u95f4\u8fd8\u6ca1\u6709\u5230\u5462\uff0c\n\u4e0a\u8bfe\u524d\u516c\u4f17\u53f7\u4f1a\u53d1\u9001\u63d0\u9192\u54e6\uff5e"
                                        )
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            4 -> {
                                courseCenterBinding.tvStatusTag.text = "\u5df2\u7ed3\u675f"
                                courseCenterBinding.tvAction.text = "\u6682\u65e0\u56de\u653e"
                                View.OnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                                        CourseUtils.showTipDialog(
                                            activity, R.drawable.icon_data_empty,
                                            "\u6682\u65e0\u56de\u653e\u6536\u770b",
                                            "\u4eb2\uff5e\uff0c\u5f53\u524d\u4e92\u52a8\u8bfe\u5df2\u7ed3\u675f\uff0c\n\u76ee\u524d\u65e0\u56de\u653e\u89c6\u9891\u6536\u770b\uff0c\u975e\u5e38\u62b1\u6b49\u3002"
                                        )
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            else -> null
                        }
                        // Attached inside the loop, so each entry with live info replaces the
                        // listener that the previous one set.
                        courseCenterBinding.root.setOnClickListener(listener)
                    }
                }
                // The card is tagged for event tracking with the course name now shown on it and
                // the last courseId found, which stays empty if no entry had live info. A new
                // random uuid is made on every render.
                courseCenterBinding.root.setTag(
                    R.id.qiniu_track_event_recyclerview_item_tag,
                    TrackEventData(
                        courseCenterBinding.tvCourseName.text.toString(), "TodayCourseBeginer", courseId,
                        uuid = UUID.randomUUID().toString()
                    )
                )
                // Exposure tracking starts 600 ms after rendering. The tracker is stored in
                // todayCourseExposure so that setData, onPause and onHiddenChanged can pause it
                // and the lifecycle callbacks can resume it.
                courseCenterBinding.root.postDelayed({
                    try {
                        ExposureTracker(this, listOf(courseCenterBinding.root)).also { todayCourseExposure = it }.start()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, 600L)
            } else {
                // The default layout is a banner whose indicator slides are 7 dp wide and 2 dp
                // tall, set 3 dp apart, with 20 dp rounded corners. It is tied to this fragment's
                // lifecycle, and create hands it the entries.
                val todayBinding: LayoutCourseCenterTodayBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.layout_course_center_today, binding.llCourseToday, true
                )
                todayBinding.bannerView
                    .setIndicatorSliderWidth(DisplayUtils.dpToPx(7f))
                    .setIndicatorHeight(DisplayUtils.dpToPx(2f))
                    .setIndicatorSliderGap(DisplayUtils.dpToPx(3f))
                    .registerLifecycleObserver(lifecycle)
                    .setRoundCorner(DisplayUtils.dpToPx(20f))
                    .setAdapter(object : BaseBannerAdapter<CourseInfo>() {
                        // Binds one banner page. The binding is fetched from the page's view, and
                        // if none is attached nothing is bound and the page keeps its layout
                        // defaults.
                        override fun bindData(holder: BaseViewHolder<CourseInfo>, data: CourseInfo, position: Int, pageSize: Int) {
                            try {
                                val itemBinding = DataBindingUtil.getBinding<CourseCenterTodayBinding>(holder.itemView)
                                if (itemBinding != null) {
                                    listOf(itemBinding.tvCourseName, itemBinding.tvTopic).forEach {
                                        FontApplier.setFont(it, R.font.source_han_sans_cn_medium)
                                    }
                                    itemBinding.tvLearnNum.visibility = View.VISIBLE
                                    itemBinding.ivEvent.visibility = View.GONE
                                    // The action background is rebuilt on every bind as a gradient
                                    // with 17 dp corners at a 180 degree angle between two fixed
                                    // colours.
                                    itemBinding.llAction.background = DrawableCreator.Builder()
                                        .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                        .setGradientAngle(180)
                                        .setGradientColor(-261115, -33437)
                                        .build()
                                    // The default click opens the chapter detail screen with the
                                    // course id, chapter name, chapter id and camp name in the
                                    // bundle. A chapter of type 3 instead opens its exam link in
                                    // the activity and never reaches the detail screen.
                                    var listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                            val bundle = Bundle()
                                            if (data.courseInfo != null) {
                                                bundle.putString("COURSE_ID", data.courseInfo!!.courseId)
                                            }
                                            val chapterInfo = data.chapterInfo
                                            if (chapterInfo != null) {
                                                bundle.putString("COURSE_NAME", chapterInfo.chapterName)
                                                bundle.putString("CHAPTER_ID", chapterInfo.chapterId)
                                                if (chapterInfo.type == 3) {
                                                    activity?.let {
                                                        with(NavKt) {
                                                            it.openLinkInActivity(chapterInfo.examLinkUrl)
                                                        }
                                                    }
                                                    return@OnClickListener
                                                }
                                            }
                                            data.campInfo?.let {
                                                bundle.putString("TITLE_NAME", it.campName)
                                            }
                                            with(NavKt) {
                                                this@CourseListFragment.startContainer(ChapterDetailFragment::class.java.canonicalName, bundle)
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                    val courseInfo = data.courseInfo
                                    if (courseInfo != null) {
                                        // The sign image is loaded only when course info exists.
                                        // Otherwise the view keeps what it already held.
                                        ImageLoader.loadImage(itemBinding.ivSign, context, courseInfo.imageIcon)
                                    }
                                    val chapterInfo = data.chapterInfo
                                    if (chapterInfo != null) {
                                        itemBinding.tvCourseName.text = chapterInfo.chapterName
                                        itemBinding.tvLearnNum.text = String.format(
                                            Locale.getDefault(), "\u73ed\u91cc%d\u4eba\u5df2\u5b66\u4e60", chapterInfo.chapterLearnNum
                                        )
                                        // The chapter learn status sets the action text. Status 0
                                        // also hides the learner count and replaces the default
                                        // listener with one that only shows a toast. Statuses
                                        // outside 0 to 3 leave the action text unchanged.
                                        when (chapterInfo.chapterLearnStatus) {
                                            0 -> {
                                                itemBinding.tvAction.text = "\u5f85\u5f00\u59cb"
                                                itemBinding.tvLearnNum.visibility = View.GONE
                                                listener = View.OnClickListener { view ->
                                                    try {
                                                        ClickTracker.trackClick(view)
                                                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                                                        ToastUtils.show(this, "\u8bfe\u7a0b\u5c1a\u672a\u5f00\u59cb\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85")
                                                    } catch (e: Exception) {
                                                        ExceptionLogger.log(e)
                                                    }
                                                }
                                            }
                                            1 -> itemBinding.tvAction.text = "\u5f00\u59cb\u5b66\u4e60"
                                            2 -> itemBinding.tvAction.text = "\u7ee7\u7eed\u5b66\u4e60"
                                            3 -> itemBinding.tvAction.text = "\u590d\u4e60"
                                        }
                                    }
                                    // The status tag is set after the action text, and the
                                    // listener is attached last, so a listener swapped in by the
                                    // status branch is the one the page uses.
                                    setChapterStatus(itemBinding.tvStatusTag, data)
                                    itemBinding.root.setOnClickListener(listener)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // Every page uses the same today-course layout, whatever the view type.
                        override fun getLayoutId(viewType: Int): Int = R.layout.item_course_center_today
                    })
                    .create(list.centerInfoList)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 课程预告
     */
    fun setTrailer(list: CourseCenterList) {
        // Rebuilds the trailer list from scratch on every call, inflating one row per entry
        // straight into the container. Once the fragment is detached, each remaining entry is
        // skipped.
        try {
            binding.llCourseTrailer.removeAllViews()
            val centerInfoList = list.centerInfoList
            if (centerInfoList != null) {
                for (info in centerInfoList) {
                    if (!isAdded) continue
                    val trailerBinding: CourseCenterTrailerBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_course_center_trailer, binding.llCourseTrailer, true
                    )
                    // Tab "3" rows show the live course name and time, and their clicks only show
                    // a toast. The continue skips the chapter setup below. Without live info the
                    // row keeps its layout defaults but still gets the click handler.
                    if (tabId == "3") {
                        if (info.liveCourseInfo != null) {
                            trailerBinding.llLive.visibility = View.VISIBLE
                            trailerBinding.llChapter.visibility = View.GONE
                            trailerBinding.setTitle(info.liveCourseInfo!!.courseName)
                            trailerBinding.tvLiveTime.text = info.liveCourseInfo!!.courseLiveTime
                        }
                        trailerBinding.root.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                ToastUtils.show(this, "\u8be5\u8bfe\u7a0b\u5c1a\u672a\u5f00\u59cb")
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        continue
                    }
                    // Other tabs show the chapter layout with a scrolling title. Rows without
                    // chapter info keep their layout defaults and get no click handler.
                    val chapterInfo = info.chapterInfo
                    if (chapterInfo != null) {
                        trailerBinding.llLive.visibility = View.GONE
                        trailerBinding.llChapter.visibility = View.VISIBLE
                        val chapterName = chapterInfo.chapterName
                        if (chapterName != null) {
                            // The marquee runs 250 ms per character, capped at 5000 ms. A
                            // 12-character name gives 12 * 5000 / 20 = 3000 ms, while a
                            // 30-character name gives 7500, which is cut to 5000. A null name
                            // leaves the duration unchanged.
                            trailerBinding.tvMarquee.rndDuration = (chapterName.length * 5000 / 20).coerceAtMost(5000)
                        }
                        trailerBinding.setTitle(chapterInfo.chapterName)
                        // Restarted after both the duration and the title have changed, so the
                        // scroll runs with the new values.
                        trailerBinding.tvMarquee.restartScroll()
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 直播课程列表
     */
    fun setLiveCourse(list: CourseCenterList) {
        // Fills the my-course list with live camp entries. Each row shows the topic and camp name,
        // the camp's live time, and an icon with a default placeholder. A fresh layout manager and
        // adapter are installed on every call, replacing whatever setMyCourse or setMyCourseV2
        // left on the same list, and nested scrolling is off so the outer scroll view does the
        // scrolling.
        try {
            if (list.centerInfoList != null) {
                binding.rvMyCourse.layoutManager = LinearLayoutManager(context)
                binding.rvMyCourse.isNestedScrollingEnabled = false
                val adapter = BaseCommonAdapter<CourseInfo, CourseMyItemBinding>(context, R.layout.item_course_center_my_course)
                adapter.setBindView { data, itemBinding, _ ->
                    try {
                        val liveCourseInfo = data.liveCourseInfo
                        if (liveCourseInfo != null) {
                            FontApplier.setFont(itemBinding.tvTitle, R.font.source_han_sans_cn_medium)
                            // For example, topic "A" in camp "B" renders as A(B).
                            itemBinding.tvTitle.text = String.format("%s(%s)", liveCourseInfo.liveTopic, liveCourseInfo.campName)
                            itemBinding.tvDesc.text = String.format("\u5f00\u8bfe\u65f6\u95f4\uff1a%s", liveCourseInfo.campLiveTime)
                            ImageLoader.loadImage(itemBinding.ivSign, context, liveCourseInfo.imageIcon, R.drawable.icon_course_center_default)
                            itemBinding.root.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    // Clicks do nothing when the entry has no camp date id.
                                    // Otherwise the live course list screen opens with that id
                                    // passed as EXTRA_ID.
                                    if (!TextUtils.isEmpty(liveCourseInfo.campDateId)) {
                                        val bundle = Bundle()
                                        bundle.putString("EXTRA_ID", liveCourseInfo.campDateId)
                                        with(NavKt) {
                                            this@CourseListFragment.startContainer(LiveCourseListFragment::class.java.canonicalName, bundle)
                                        }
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
                // Each row is tagged for event tracking with the title view's current text, the
                // row binding's class name and the live course id, or an empty id when there is
                // none.
                adapter.setTrackEventBinder { data, itemBinding, _ ->
                    try {
                        itemBinding.root.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.tvTitle.text.toString(), CourseMyItemBindingImpl::class.java.canonicalName,
                                data.liveCourseInfo?.courseId ?: "", uuid = UUID.randomUUID().toString()
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                binding.rvMyCourse.adapter = adapter
                adapter.setData(list.centerInfoList)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 我的课程
     */
    fun setMyCourse(list: CourseCenterList) {
        // Binds the classic my-course rows and, when present, the expired rows, running the same
        // per-row logic for both lists. Each row starts from a default look and a default click
        // that opens the chapter list. The learn status then adjusts the text, and chooseType is
        // applied after it, so chooseType wins wherever both touch the description or the click.
        try {
            if (list.centerInfoList != null) {
                binding.rvMyCourse.layoutManager = LinearLayoutManager(context)
                binding.rvMyCourse.isNestedScrollingEnabled = false
                val adapter = BaseCommonAdapter<CourseInfo, CourseMyItemBinding>(context, R.layout.item_course_center_my_course)
                adapter.setBindView { data, itemBinding, _ ->
                    try {
                        // These resets run on every bind because the RecyclerView reuses row
                        // views. Without them a row could keep the arrow, finished badge, live
                        // strip or text colour of the item it showed before.
                        FontApplier.setFont(itemBinding.tvTitle, R.font.source_han_sans_cn_medium)
                        itemBinding.ivArrow.setImageResource(R.drawable.arrow_right_big_666666)
                        itemBinding.ivFinished.visibility = View.GONE
                        itemBinding.layoutLive.root.visibility = View.GONE
                        itemBinding.tvDesc.setTextColor(-6710887)
                        val campInfo = data.campInfo
                        // The description shows the camp's start date only when one is present.
                        // Otherwise it keeps its text unless a later branch sets it.
                        if (campInfo != null && !TextUtils.isEmpty(campInfo.learnStartDate)) {
                            itemBinding.tvDesc.setTextColor(-6710887)
                            itemBinding.tvDesc.text = String.format("\u5f00\u8bfe\u65f6\u95f4\uff1a%s", campInfo.learnStartDate)
                        }
                        val liveCourseDetail = data.liveCourseDetail
                        if (liveCourseDetail != null) {
                            // The live strip is shown only for status 1 or 3. Status 1 gets the
                            // live style and a sized status button that opens the live link. Any
                            // other status gets the upcoming style, a wrap-content size and a
                            // click that is only tracked.
                            itemBinding.layoutLive.root.visibility =
                                if (liveCourseDetail.status != 1 && liveCourseDetail.status != 3) View.GONE else View.VISIBLE
                            if (liveCourseDetail.status == 1) {
                                itemBinding.layoutLive.tvLiveName.text = String.format("\u76f4\u64ad\u4e2d: %s", liveCourseDetail.courseName)
                                itemBinding.layoutLive.ivLive.visibility = View.VISIBLE
                                ImageLoader.loadDrawable(itemBinding.layoutLive.ivLive, context, R.drawable.icon_home_playing)
                                itemBinding.layoutLive.tvLiveName.setTextColor(-2540769)
                                itemBinding.layoutLive.tvLiveStatus.setTextColor(-2540769)
                                itemBinding.layoutLive.tvLiveStatus.text = "\u8fdb\u76f4\u64ad"
                                itemBinding.layoutLive.tvLiveStatus.background = DrawableCreator.Builder()
                                    .setSolidColor(-199436)
                                    .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                                    .setStrokeColor(-186079)
                                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                    .build()
                                itemBinding.layoutLive.tvLiveStatus.updateLayoutParams {
                                    width = DisplayUtils.dpToPx(76f)
                                    height = DisplayUtils.dpToPx(24f)
                                }
                                itemBinding.layoutLive.tvLiveStatus.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                        with(NavKt) {
                                            this@CourseListFragment.openLiveUrl(liveCourseDetail.linkUrl)
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            } else {
                                itemBinding.layoutLive.tvLiveName.text = String.format("\u5373\u5c06\u5f00\u64ad: %s", liveCourseDetail.courseName)
                                itemBinding.layoutLive.ivLive.visibility = View.GONE
                                ImageLoader.loadDrawable(itemBinding.layoutLive.ivLive, context, 0)
                                itemBinding.layoutLive.tvLiveName.setTextColor(-13421773)
                                itemBinding.layoutLive.tvLiveStatus.setTextColor(-6710887)
                                itemBinding.layoutLive.tvLiveStatus.text = String.format("%s\u5f00\u59cb  ", liveCourseDetail.liveTime)
                                itemBinding.layoutLive.tvLiveStatus.background = null
                                itemBinding.layoutLive.tvLiveStatus.updateLayoutParams {
                                    // Width and height of -2 are
                                    // ViewGroup.LayoutParams.WRAP_CONTENT, which undoes the fixed
                                    // 76 by 24 dp size of the live style on reused rows.
                                    width = -2
                                    height = -2
                                }
                                // This listener only reports the click. It replaces the live-link
                                // listener that a reused row may have carried.
                                itemBinding.layoutLive.tvLiveStatus.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        ClickGuard.isFastClick(view)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        }
                        // The default click for the row opens the chapter list with the course id,
                        // name and order id. A course without courseInfo opens that screen with an
                        // empty bundle.
                        var listener = View.OnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@OnClickListener
                                val bundle = Bundle()
                                val courseInfo = data.courseInfo
                                if (courseInfo != null) {
                                    bundle.putString("COURSE_ID", courseInfo.courseId)
                                    bundle.putString("TITLE_NAME", courseInfo.courseName)
                                    bundle.putString("ORDER_ID", courseInfo.orderId)
                                }
                                with(NavKt) {
                                    this@CourseListFragment.startContainer(ChapterListFragment::class.java.canonicalName, bundle)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        val courseInfo = data.courseInfo
                        if (courseInfo != null) {
                            // Progress is appended as learned/total except for statuses 4 and 5
                            // and on tab "2". For example, a course named "X" with 3 of 10
                            // chapters learned shows X(3/10).
                            if (courseInfo.courseLearnStatus != 4 && courseInfo.courseLearnStatus != 5 && tabId != "2") {
                                itemBinding.tvTitle.text = String.format(
                                    Locale.getDefault(), "%s(%d/%d)",
                                    courseInfo.courseName, courseInfo.courseLearnNum, courseInfo.courseChapterNum
                                )
                            } else {
                                itemBinding.tvTitle.text = courseInfo.courseName
                            }
                            ImageLoader.loadImage(itemBinding.ivSign, context, courseInfo.imageIcon, R.drawable.icon_course_center_default)
                            // On tab "2", statuses 1 to 4 describe progress in the description,
                            // and elsewhere status 4 shows the finished badge instead. Status 5
                            // prompts for a camp date and makes the click open the date chooser, 6
                            // shows the overdue date, and 7 shows a fixed label with a click that
                            // opens the overdue dialog.
                            when (courseInfo.courseLearnStatus) {
                                1, 2 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = "\u672a\u5b66\u4e60"
                                        itemBinding.tvDesc.setTextColor(-2540769)
                                    }
                                }
                                3 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = String.format(
                                            Locale.getDefault(), "\u5df2\u5b66\u4e60%d\u8bfe", courseInfo.courseLearnNum
                                        )
                                    }
                                }
                                4 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = String.format(
                                            Locale.getDefault(), "\u5df2\u5b66\u4e60%d\u8bfe", courseInfo.courseLearnNum
                                        )
                                    } else {
                                        itemBinding.ivFinished.visibility = View.VISIBLE
                                    }
                                }
                                5 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u5f00\u8bfe\u65f6\u95f4"
                                    itemBinding.ivArrow.setImageResource(R.drawable.icon_course_select_camp)
                                    // The chooser listener replaces the default one, so these rows
                                    // no longer open the chapter list.
                                    listener = chooseCampDateListener(courseInfo.courseId)
                                }
                                6 -> {
                                    itemBinding.tvDesc.text = String.format(
                                        Locale.getDefault(), "\u5230\u671f\u65f6\u95f4\uff1a%s", courseInfo.overdueDate
                                    )
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                }
                                7 -> {
                                    itemBinding.tvDesc.text = "\u5df2\u5230\u671f"
                                    itemBinding.tvDesc.setTextColor(-6710887)
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                            activity?.let {
                                                DialogUtil.showCourseOverdueDialog(it, CourseOverdueInfo.convert(courseInfo))
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                            }
                            // chooseType runs after the status branch and can override it. Type 2
                            // makes the row a camp date chooser, 3 opens the course link in the
                            // activity and hides the arrow, and 4 shows a fixed notice with a
                            // click that is only tracked. For example, status 6 with chooseType 2
                            // ends up with the chooser text and listener, not the overdue date.
                            when (courseInfo.chooseType) {
                                2 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u5f00\u8bfe\u65f6\u95f4"
                                    itemBinding.ivArrow.setImageResource(R.drawable.icon_course_select_camp)
                                    listener = chooseCampDateListener(courseInfo.courseId)
                                }
                                3 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u8bfe\u7a0b\u5b89\u6392"
                                    itemBinding.ivArrow.visibility = View.GONE
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                            activity?.let {
                                                with(NavKt) {
                                                    it.openLinkInActivity(courseInfo.linkUrl)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                                4 -> {
                                    itemBinding.tvDesc.text = "\u5339\u914d\u8425\u671f\u4e2d\uff0c\u6210\u529f\u540e\u5c06\u4f1a\u77ed\u4fe1\u901a\u77e5\u60a8"
                                    itemBinding.ivArrow.visibility = View.GONE
                                    itemBinding.tvDesc.setTextColor(-6710887)
                                    // This listener reports the click but does nothing else, so
                                    // the row no longer opens the chapter list.
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            ClickGuard.isFastClick(view)
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                            }
                        }
                        // Attached last, so the listener reflects every override made above.
                        itemBinding.root.setOnClickListener(listener)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Each row is tagged with its title text, the row binding's class name and the
                // course id, or an empty id.
                adapter.setTrackEventBinder { data, itemBinding, _ ->
                    try {
                        itemBinding.root.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.tvTitle.text.toString(), CourseMyItemBindingImpl::class.java.canonicalName,
                                data.courseInfo?.courseId ?: "", uuid = UUID.randomUUID().toString()
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Like the other list helpers, this installs a new adapter that replaces whatever
                // the list showed before.
                binding.rvMyCourse.adapter = adapter
                adapter.setData(list.centerInfoList)
            }
            // The expired list repeats the same row binding on its own RecyclerView. It is bound
            // whenever this entry carries an expired list, even an empty one, while setData
            // decides separately, for tab "2", whether the block is visible.
            if (list.expiredInfoList != null) {
                binding.rvExpiredCourse.layoutManager = LinearLayoutManager(context)
                binding.rvExpiredCourse.isNestedScrollingEnabled = false
                val adapter = BaseCommonAdapter<CourseInfo, CourseMyItemBinding>(context, R.layout.item_course_center_my_course)
                adapter.setBindView { data, itemBinding, _ ->
                    try {
                        // These are the same per-bind resets as in the main list, needed for the
                        // same reason of row reuse.
                        FontApplier.setFont(itemBinding.tvTitle, R.font.source_han_sans_cn_medium)
                        itemBinding.ivArrow.setImageResource(R.drawable.arrow_right_big_666666)
                        itemBinding.ivFinished.visibility = View.GONE
                        itemBinding.layoutLive.root.visibility = View.GONE
                        itemBinding.tvDesc.setTextColor(-6710887)
                        val campInfo = data.campInfo
                        if (campInfo != null && !TextUtils.isEmpty(campInfo.learnStartDate)) {
                            itemBinding.tvDesc.setTextColor(-6710887)
                            itemBinding.tvDesc.text = String.format("\u5f00\u8bfe\u65f6\u95f4\uff1a%s", campInfo.learnStartDate)
                        }
                        val liveCourseDetail = data.liveCourseDetail
                        if (liveCourseDetail != null) {
                            // The live strip follows the same rule as in the main list: it is
                            // shown only for status 1 or 3, and only status 1 links to the live
                            // page.
                            itemBinding.layoutLive.root.visibility =
                                if (liveCourseDetail.status != 1 && liveCourseDetail.status != 3) View.GONE else View.VISIBLE
                            if (liveCourseDetail.status == 1) {
                                itemBinding.layoutLive.tvLiveName.text = String.format("\u76f4\u64ad\u4e2d: %s", liveCourseDetail.courseName)
                                itemBinding.layoutLive.ivLive.visibility = View.VISIBLE
                                ImageLoader.loadDrawable(itemBinding.layoutLive.ivLive, context, R.drawable.icon_home_playing)
                                itemBinding.layoutLive.tvLiveName.setTextColor(-2540769)
                                itemBinding.layoutLive.tvLiveStatus.setTextColor(-2540769)
                                itemBinding.layoutLive.tvLiveStatus.text = "\u8fdb\u76f4\u64ad"
                                itemBinding.layoutLive.tvLiveStatus.background = DrawableCreator.Builder()
                                    .setSolidColor(-199436)
                                    .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                                    .setStrokeColor(-186079)
                                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                                    .build()
                                itemBinding.layoutLive.tvLiveStatus.updateLayoutParams {
                                    width = DisplayUtils.dpToPx(76f)
                                    height = DisplayUtils.dpToPx(24f)
                                }
                                itemBinding.layoutLive.tvLiveStatus.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                        with(NavKt) {
                                            this@CourseListFragment.openLiveUrl(liveCourseDetail.linkUrl)
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            } else {
                                // This is the upcoming style, with a wrap-content status view and
                                // a click that is only tracked.
                                itemBinding.layoutLive.tvLiveName.text = String.format("\u5373\u5c06\u5f00\u64ad: %s", liveCourseDetail.courseName)
                                itemBinding.layoutLive.ivLive.visibility = View.GONE
                                ImageLoader.loadDrawable(itemBinding.layoutLive.ivLive, context, 0)
                                itemBinding.layoutLive.tvLiveName.setTextColor(-13421773)
                                itemBinding.layoutLive.tvLiveStatus.setTextColor(-6710887)
                                itemBinding.layoutLive.tvLiveStatus.text = String.format("%s\u5f00\u59cb  ", liveCourseDetail.liveTime)
                                itemBinding.layoutLive.tvLiveStatus.background = null
                                itemBinding.layoutLive.tvLiveStatus.updateLayoutParams {
                                    width = -2
                                    height = -2
                                }
                                itemBinding.layoutLive.tvLiveStatus.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        ClickGuard.isFastClick(view)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        }
                        // The default click opens the chapter list for the expired course with the
                        // same three bundle values as the main list.
                        var listener = View.OnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@OnClickListener
                                val bundle = Bundle()
                                val courseInfo = data.courseInfo
                                if (courseInfo != null) {
                                    bundle.putString("COURSE_ID", courseInfo.courseId)
                                    bundle.putString("TITLE_NAME", courseInfo.courseName)
                                    bundle.putString("ORDER_ID", courseInfo.orderId)
                                }
                                with(NavKt) {
                                    this@CourseListFragment.startContainer(ChapterListFragment::class.java.canonicalName, bundle)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        val courseInfo = data.courseInfo
                        if (courseInfo != null) {
                            // The title rule is the same as above: progress in brackets, except
                            // for statuses 4 and 5 and tab "2".
                            if (courseInfo.courseLearnStatus != 4 && courseInfo.courseLearnStatus != 5 && tabId != "2") {
                                itemBinding.tvTitle.text = String.format(
                                    Locale.getDefault(), "%s(%d/%d)",
                                    courseInfo.courseName, courseInfo.courseLearnNum, courseInfo.courseChapterNum
                                )
                            } else {
                                itemBinding.tvTitle.text = courseInfo.courseName
                            }
                            ImageLoader.loadImage(itemBinding.ivSign, context, courseInfo.imageIcon, R.drawable.icon_course_center_default)
                            // Learn status handling is identical to the main list, so a change to
                            // one should be mirrored in the other.
                            when (courseInfo.courseLearnStatus) {
                                1, 2 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = "\u672a\u5b66\u4e60"
                                        itemBinding.tvDesc.setTextColor(-2540769)
                                    }
                                }
                                3 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = String.format(
                                            Locale.getDefault(), "\u5df2\u5b66\u4e60%d\u8bfe", courseInfo.courseLearnNum
                                        )
                                    }
                                }
                                4 -> {
                                    if (tabId == "2") {
                                        itemBinding.tvDesc.text = String.format(
                                            Locale.getDefault(), "\u5df2\u5b66\u4e60%d\u8bfe", courseInfo.courseLearnNum
                                        )
                                    } else {
                                        itemBinding.ivFinished.visibility = View.VISIBLE
                                    }
                                }
                                5 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u5f00\u8bfe\u65f6\u95f4"
                                    itemBinding.ivArrow.setImageResource(R.drawable.icon_course_select_camp)
                                    listener = chooseCampDateListener(courseInfo.courseId)
                                }
                                6 -> {
                                    itemBinding.tvDesc.text = String.format(
                                        Locale.getDefault(), "\u5230\u671f\u65f6\u95f4\uff1a%s", courseInfo.overdueDate
                                    )
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                }
                                7 -> {
                                    itemBinding.tvDesc.text = "\u5df2\u5230\u671f"
                                    itemBinding.tvDesc.setTextColor(-6710887)
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                            activity?.let {
                                                DialogUtil.showCourseOverdueDialog(it, CourseOverdueInfo.convert(courseInfo))
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                            }
                            // chooseType again runs last and overrides the status branch's
                            // description and listener.
                            when (courseInfo.chooseType) {
                                2 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u5f00\u8bfe\u65f6\u95f4"
                                    itemBinding.ivArrow.setImageResource(R.drawable.icon_course_select_camp)
                                    listener = chooseCampDateListener(courseInfo.courseId)
                                }
                                3 -> {
                                    itemBinding.tvDesc.setTextColor(-2540769)
                                    itemBinding.tvDesc.text = "\u70b9\u51fb\u9009\u62e9\u8bfe\u7a0b\u5b89\u6392"
                                    itemBinding.ivArrow.visibility = View.GONE
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                            activity?.let {
                                                with(NavKt) {
                                                    it.openLinkInActivity(courseInfo.linkUrl)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                                4 -> {
                                    itemBinding.tvDesc.text = "\u5339\u914d\u8425\u671f\u4e2d\uff0c\u6210\u529f\u540e\u5c06\u4f1a\u77ed\u4fe1\u901a\u77e5\u60a8"
                                    itemBinding.ivArrow.visibility = View.GONE
                                    itemBinding.tvDesc.setTextColor(-6710887)
                                    listener = View.OnClickListener { view ->
                                        try {
                                            ClickTracker.trackClick(view)
                                            ClickGuard.isFastClick(view)
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }
                            }
                        }
                        // As above, the listener left after all overrides is the one attached.
                        itemBinding.root.setOnClickListener(listener)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Expired rows are tagged the same way as the main rows, with the title text and
                // course id.
                adapter.setTrackEventBinder { data, itemBinding, _ ->
                    try {
                        itemBinding.root.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.tvTitle.text.toString(), CourseMyItemBindingImpl::class.java.canonicalName,
                                data.courseInfo?.courseId ?: "", uuid = UUID.randomUUID().toString()
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // The expired adapter is replaced on every call, and the new data is set after the
                // adapter is attached.
                binding.rvExpiredCourse.adapter = adapter
                adapter.setData(list.expiredInfoList)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 我的课程v2
     */
    fun setMyCourseV2(list: CourseCenterList) {
        // Renders grouped courses. Each outer card is one group with a coloured title bar and
        // holds a nested list of camp rows, numbered from 1 and joined by a line. The group type
        // picks the palette, and the isOneClassChooseOrder flag switches both the card and its
        // rows to a single pick-a-date flow.
        try {
            if (list.centerInfoListV2 != null) {
                binding.layoutMyCourseRoot.setBackgroundColor(-1)
                binding.rvMyCourse.layoutManager = LinearLayoutManager(context)
                binding.rvMyCourse.isNestedScrollingEnabled = false
                val adapter = BaseCommonAdapter<CourseInfoV2, CourseV2ItemBinding>(context, R.layout.item_course_center_my_course_v2)
                adapter.setBindView { data, itemBinding, _ ->
                    try {
                        // This default palette is overridden per group type below, and type 2
                        // restates the defaults except for its own title colour. titleBgColor is a
                        // val with no initial value, so every branch, including else, must assign
                        // it exactly once.
                        var numberBgColor = -33677
                        var numberColor = -25344
                        var lineColor = -7468
                        val titleBgColor: Int
                        when (data.type) {
                            2 -> {
                                titleBgColor = -4915
                                numberBgColor = -4915
                                numberColor = -25344
                                lineColor = -7468
                            }
                            3 -> {
                                numberBgColor = 872381555
                                numberColor = -33677
                                lineColor = -6685
                                titleBgColor = -12854
                            }
                            4 -> {
                                numberBgColor = 864141055
                                numberColor = -12805377
                                lineColor = -1641729
                                titleBgColor = -8274177
                            }
                            else -> titleBgColor = -10281
                        }
                        // The title bar gets a 4 dp radius on two of its corners and square ends
                        // on the other two, filled with the type's title colour.
                        itemBinding.viewTitleBg.background = DrawableCreator.Builder()
                            .setCornersRadius(DisplayUtils.dpToPx(4f).toFloat(), 0f, DisplayUtils.dpToPx(4f).toFloat(), 0f)
                            .setSolidColor(titleBgColor)
                            .build()
                        itemBinding.tvTitle.text = data.title
                        // Both the one-click label and the card's click depend on
                        // isOneClassChooseOrder. Without that flag, the card's own click only
                        // reports and does nothing else.
                        itemBinding.tvOneClick.visibility = if (data.isOneClassChooseOrder) View.VISIBLE else View.GONE
                        itemBinding.root.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // One-click groups open the camp date picker for the first camp's
                                // course id and reload this tab afterwards. A null list or a null
                                // first entry passes a null id.
                                if (data.isOneClassChooseOrder) {
                                    activity?.let {
                                        DialogUtil.getCampDate(
                                            it, data.learnCenterCourseCampInfoList?.get(0)?.courseInfo?.courseId
                                        ) {
                                            getData()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        // Groups without camps hide the nested list.
                        if (data.learnCenterCourseCampInfoList.isNullOrEmpty()) {
                            itemBinding.rvCamp.visibility = View.GONE
                        } else {
                            itemBinding.rvCamp.visibility = View.VISIBLE
                            itemBinding.rvCamp.layoutManager = LinearLayoutManager(context)
                            // A new inner adapter and layout manager are built on every bind of
                            // the outer card. The inner bind captures the palette values chosen
                            // above.
                            itemBinding.rvCamp.adapter = BaseCommonAdapter<CourseInfo, CourseCampItemBinding>(
                                context, R.layout.item_course_center_my_course_v2_camp
                            ).apply {
                                setBindView { dataInner, bindingInner, i ->
                                    try {
                                        bindingInner.tvNumber.background = DrawableCreator.Builder()
                                            .setShape(DrawableCreator.Shape.Oval)
                                            .setSolidColor(numberBgColor)
                                            .build()
                                        bindingInner.tvNumber.setTextColor(numberColor)
                                        bindingInner.viewLine.background = DrawableCreator.Builder().setSolidColor(lineColor).build()
                                        // Inside apply, getData() is the inner adapter's data, not
                                        // this fragment's loader. The connector line is hidden on
                                        // the last row: with three camps the rows are numbered 1,
                                        // 2 and 3, and only row 3 loses its line.
                                        bindingInner.viewLine.visibility = if (i == getData().size - 1) View.GONE else View.VISIBLE
                                        bindingInner.tvNumber.text = (i + 1).toString()
                                        // One-click rows hide the arrow, choose button, status and
                                        // time, and they pass their click on to the outer card, so
                                        // every tap goes through the same date picker.
                                        if (data.isOneClassChooseOrder) {
                                            bindingInner.ivArrow.visibility = View.GONE
                                            bindingInner.tvChoose.visibility = View.GONE
                                            bindingInner.tvStatus.visibility = View.GONE
                                            bindingInner.tvCourseName.text = dataInner.courseInfo?.courseName
                                            bindingInner.tvTime.visibility = View.GONE
                                            bindingInner.root.setOnClickListener { view ->
                                                try {
                                                    ClickTracker.trackClick(view)
                                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                                    itemBinding.root.performClick()
                                                } catch (e: Exception) {
                                                    ExceptionLogger.log(e)
                                                }
                                            }
                                        } else {
                                            // Other rows show progress in brackets unless the
                                            // status is 5, for example "X(2/8)". Status 5 shows
                                            // the bare name, because its row shows the choose
                                            // button instead.
                                            bindingInner.tvCourseName.text = if (dataInner.courseInfo?.courseLearnStatus != 5) {
                                                String.format(
                                                    Locale.getDefault(), "%s(%d/%d)",
                                                    dataInner.courseInfo?.courseName,
                                                    dataInner.courseInfo?.courseLearnNum,
                                                    dataInner.courseInfo?.courseChapterNum
                                                )
                                            } else {
                                                dataInner.courseInfo?.courseName
                                            }
                                            bindingInner.tvTime.visibility = View.VISIBLE
                                            // The default row click opens the chapter list with
                                            // the course id, name and order id of this camp's
                                            // course.
                                            var listener = View.OnClickListener { view ->
                                                try {
                                                    ClickTracker.trackClick(view)
                                                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                                                    val bundle = Bundle()
                                                    val courseInfo = dataInner.courseInfo
                                                    if (courseInfo != null) {
                                                        bundle.putString("COURSE_ID", courseInfo.courseId)
                                                        bundle.putString("TITLE_NAME", courseInfo.courseName)
                                                        bundle.putString("ORDER_ID", courseInfo.orderId)
                                                    }
                                                    with(NavKt) {
                                                        this@CourseListFragment.startContainer(ChapterListFragment::class.java.canonicalName, bundle)
                                                    }
                                                } catch (e: Exception) {
                                                    ExceptionLogger.log(e)
                                                }
                                            }
                                            // The status picks the row's widgets. Statuses 0 and 4
                                            // show the arrow and time, 1 and 3 also show a status
                                            // label, 5 shows only the choose button and opens the
                                            // date chooser, and 7 shows a fixed time text and
                                            // opens the overdue dialog. Other statuses, including
                                            // null, leave these views as they are and keep the
                                            // default click.
                                            when (dataInner.courseInfo?.courseLearnStatus) {
                                                0 -> {
                                                    bindingInner.ivArrow.visibility = View.VISIBLE
                                                    bindingInner.tvChoose.visibility = View.GONE
                                                    bindingInner.tvStatus.visibility = View.GONE
                                                    bindingInner.tvTime.text = String.format(
                                                        Locale.getDefault(), "\u4e0a\u8bfe\u65f6\u95f4\uff1a%s", dataInner.campInfo?.learnStartDate
                                                    )
                                                }
                                                1 -> {
                                                    bindingInner.ivArrow.visibility = View.VISIBLE
                                                    bindingInner.tvChoose.visibility = View.GONE
                                                    bindingInner.tvStatus.visibility = View.VISIBLE
                                                    bindingInner.tvStatus.text = "\u5373\u5c06\u5f00\u8bfe"
                                                    bindingInner.tvTime.text = String.format(
                                                        Locale.getDefault(), "\u4e0a\u8bfe\u65f6\u95f4\uff1a%s", dataInner.campInfo?.learnStartDate
                                                    )
                                                }
                                                5 -> {
                                                    bindingInner.ivArrow.visibility = View.GONE
                                                    bindingInner.tvChoose.visibility = View.VISIBLE
                                                    bindingInner.tvStatus.visibility = View.GONE
                                                    bindingInner.tvTime.visibility = View.GONE
                                                    listener = chooseCampDateListener(dataInner.courseInfo?.courseId)
                                                }
                                                3 -> {
                                                    bindingInner.ivArrow.visibility = View.VISIBLE
                                                    bindingInner.tvChoose.visibility = View.GONE
                                                    bindingInner.tvStatus.visibility = View.VISIBLE
                                                    bindingInner.tvStatus.text = "\u8fdb\u884c\u4e2d"
                                                    bindingInner.tvTime.text = String.format(
                                                        Locale.getDefault(), "\u4e0a\u8bfe\u65f6\u95f4\uff1a%s", dataInner.campInfo?.learnStartDate
                                                    )
                                                }
                                                4 -> {
                                                    bindingInner.ivArrow.visibility = View.VISIBLE
                                                    bindingInner.tvChoose.visibility = View.GONE
                                                    bindingInner.tvStatus.visibility = View.GONE
                                                    bindingInner.tvTime.text = String.format(
                                                        Locale.getDefault(), "\u4e0a\u8bfe\u65f6\u95f4\uff1a%s", dataInner.campInfo?.learnStartDate
                                                    )
                                                }
                                                7 -> {
                                                    bindingInner.ivArrow.visibility = View.VISIBLE
                                                    bindingInner.tvChoose.visibility = View.GONE
                                                    bindingInner.tvStatus.visibility = View.GONE
                                                    bindingInner.tvTime.text = "\u5df2\u5230\u671f"
                                                    listener = View.OnClickListener { view ->
                                                        try {
                                                            ClickTracker.trackClick(view)
                                                            if (ClickGuard.isFastClick(view)) return@OnClickListener
                                                            activity?.let {
                                                                val courseInfo = dataInner.courseInfo
                                                                if (courseInfo != null) {
                                                                    DialogUtil.showCourseOverdueDialog(it, CourseOverdueInfo.convert(courseInfo))
                                                                }
                                                            }
                                                        } catch (e: Exception) {
                                                            ExceptionLogger.log(e)
                                                        }
                                                    }
                                                }
                                            }
                                            // Attached after the status branch, so a chooser or
                                            // overdue listener replaces the default.
                                            bindingInner.root.setOnClickListener(listener)
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                                // The inner rows' tracking tags are written onto the outer card's
                                // root, each carrying the row's course name and course id.
                                setTrackEventBinder { dataInner, bindingInner, _ ->
                                    try {
                                        itemBinding.root.setTag(
                                            R.id.qiniu_track_event_recyclerview_item_tag,
                                            TrackEventData(
                                                bindingInner.tvCourseName.text.toString(),
                                                CourseCampItemBindingImpl::class.java.canonicalName,
                                                dataInner.courseInfo?.courseId ?: "", uuid = UUID.randomUUID().toString()
                                            )
                                        )
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                                // This group's camps fill the inner list.
                                setData(data.learnCenterCourseCampInfoList)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Outer cards are tagged with their title text, and the group type stands in the
                // id slot.
                adapter.setTrackEventBinder { data, itemBinding, _ ->
                    try {
                        itemBinding.root.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.tvTitle.text.toString(), CourseV2ItemBindingImpl::class.java.canonicalName,
                                data.type.toString(), uuid = UUID.randomUUID().toString()
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                binding.rvMyCourse.adapter = adapter
                // 只展示有营期的课程
                val courseList = list.centerInfoListV2?.filter { !it.learnCenterCourseCampInfoList.isNullOrEmpty() }
                // Because of the filter, every bound card has at least one camp row, so the nested
                // list above is always shown for the cards that appear.
                adapter.setData(courseList)
                // When any group is shown, the whole list gets a single tracking tag, and an
                // exposure tracker starts 600 ms later. The tracker is kept in myCourseV2Exposure
                // for pausing and resuming.
                if (!courseList.isNullOrEmpty()) {
                    binding.rvMyCourse.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData("\u6211\u7684\u8bfe\u7a0bV2", "MyCourseV2", "", uuid = UUID.randomUUID().toString())
                    )
                    binding.rvMyCourse.postDelayed({
                        try {
                            ExposureTracker(this, listOf(binding.rvMyCourse)).also { myCourseV2Exposure = it }.start()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, 600L)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 书单列表
     */
    fun setBookList(list: List<FindItemBean>?) {
        // A null or empty page returns early and leaves whatever the adapter already shows. The
        // adapter, layout manager and bind logic are created once and reused, and later calls only
        // replace the data. getData's first page therefore replaces the list, while loadMore
        // appends through addData.
        try {
            if (list.isNullOrEmpty()) {
                return
            }
            if (bookAdapter == null) {
                binding.rvContent.layoutManager = LinearLayoutManager(context)
                bookAdapter = BaseCommonAdapter(context, R.layout.item_course_center_course_book)
                binding.rvContent.adapter = bookAdapter
                bookAdapter!!.setBindView { data, itemBinding, position ->
                    try {
                        // Only the first row gets a 20 dp top margin. The value is set on every
                        // bind, so reused rows lose it again.
                        itemBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                            topMargin = if (position == 0) DisplayUtils.dpToPx(20f) else 0
                        }
                        itemBinding.tvTag.visibility = View.GONE
                        // The placeholder depends on the item type: type 0 gets the course
                        // placeholder and any other type gets the book placeholder.
                        ImageLoader.loadImage(itemBinding.ivImage,
                                context, data.banner,
                                if (data.type == 0) R.drawable.bg_find_course_default else R.drawable.bg_find_book_default
                            )
                        itemBinding.tvLabel.visibility = View.GONE
                        itemBinding.tvName.text = data.name
                        itemBinding.tvSubTitle.text = data.subTitle
                        // The section count fills a %d slot. For example, 12 sections put 12 into
                        // the fixed text.
                        itemBinding.tvCount.text = String.format("\u5171%d\u8bb2", data.courseSectionCount)
                        itemBinding.tvProgress.text = data.progressStatusText
                        // The colour is reset first, so reused rows do not keep the other colour.
                        // Only progress status 2 then switches to it.
                        itemBinding.tvProgress.setTextColor(-6710887)
                        if (data.progressStatus == 2) {
                            itemBinding.tvProgress.setTextColor(-2540769)
                        }
                        itemBinding.root.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                // The clicked item and its position are stored before navigating,
                                // so updateMyContent can refresh that row's progress when the
                                // fragment resumes.
                                selectedItemId = data.id
                                selectedPosition = position
                                with(NavKt) {
                                    this@CourseListFragment.openLink(data.forwardLink)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Book rows are tagged with the name text, the row binding's class name and the
                // item id, or an empty id.
                bookAdapter!!.setTrackEventBinder { data, itemBinding, _ ->
                    try {
                        itemBinding.root.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData(
                                itemBinding.tvName.text.toString(), CourseBookItemBindingImpl::class.java.canonicalName,
                                data.id ?: "", uuid = UUID.randomUUID().toString()
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            // The data is set after the adapter exists. On the first call this means after the
            // bind logic is wired.
            bookAdapter?.setData(list)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 刷新书单中刚打开的条目的学习进度
     */
    fun updateMyContent() {
        // Called from onResume, and it needs both a stored id and a stored position. It fetches
        // the learning record for that id, writes the new progress status and text into the item
        // at the stored position and redraws only that row. The position must still point at the
        // same item, since the adapter data is indexed directly.
        try {
            if (selectedItemId.isNullOrEmpty() || selectedPosition < 0) {
                return
            }
            AutoRequest.params {
                put("courseId", selectedItemId ?: "")
            }.getMySkuLearnRecord({ data: FindItemProgressBean ->
                try {
                    bookAdapter?.getData()?.let { list ->
                        list[selectedPosition].progressStatus = data.progressStatus
                        list[selectedPosition].progressStatusText = data.progressStatusText
                        bookAdapter?.notifyItemChanged(selectedPosition)
                    }
                    // The selection is cleared after a successful update, so a later resume does
                    // not fetch it again. On failure only the id is cleared, which is enough to
                    // trigger the early return above.
                    selectedItemId = null
                    selectedPosition = -1
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                selectedItemId = null
            }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Maps chapter learn statuses 0 to 3 onto four fixed labels for the banner's status tag. Any
     * other status, or a missing chapter, leaves the view's text unchanged.
     */
    fun setChapterStatus(view: TextView, info: CourseInfo) {
        try {
            val chapterInfo = info.chapterInfo
            if (chapterInfo != null) {
                when (chapterInfo.chapterLearnStatus) {
                    0 -> view.text = "\u672a\u89e3\u9501"
                    1 -> view.text = "\u672a\u5b66\u4e60 | "
                    2 -> view.text = "\u5b66\u4e60\u4e2d | "
                    3 -> view.text = "\u5df2\u5b66\u4e60 | "
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returns a listener rather than opening the dialog, so rows can swap it in as their click. On
     * click it opens a cancelable camp date dialog for the given course id and reloads this tab
     * when the dialog's listener fires. A null id is passed on as is.
     */
    fun chooseCampDateListener(courseId: String?): View.OnClickListener = View.OnClickListener { view ->
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return@OnClickListener
            ChooseCampDateDialog.create(activity)
                .withCourseIds(courseId)
                .withCancelable(true)
                .withListener {
                    getData()
                }
                .loadCampDates(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * One cycle of the tip pulse. The icon is made visible and fades in over 300 ms from its
     * current alpha, while the scale animations run. When the set ends, a 300 ms fade-out runs,
     * and its end schedules FloatTask 3000 ms later, which calls this method again, so the cycle
     * repeats until stopFloatAnim cancels it.
     */
    fun startFloatAnim() {
        try {
            binding.ivTodayTip.visibility = View.VISIBLE
            binding.ivTodayTip.animate().alpha(1.0f).setDuration(300L).start()
            val set = AnimatorSet()
            val scaleX: ValueAnimator = ObjectAnimator.ofFloat(binding.ivTodayTip, "scaleX", 1.0f, 0.7f)
            scaleX.repeatCount = 20
            scaleX.repeatMode = ValueAnimator.REVERSE
            val scaleY: ValueAnimator = ObjectAnimator.ofFloat(binding.ivTodayTip, "scaleY", 1.0f, 0.7f)
            scaleY.repeatCount = 20
            scaleY.repeatMode = ValueAnimator.REVERSE
            // The set's duration applies to each child, and 20 reversing repeats give 21 passes
            // between 1.0 and 0.7, so the pulse lasts 21 * 300 = 6300 ms before onAnimationEnd
            // fires.
            set.duration = 300L
            set.playTogether(scaleX, scaleY)
            set.interpolator = LinearInterpolator()
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    try {
                        // The fade-out animator is created fresh on every cycle, and its end
                        // listener is what schedules the next pulse.
                        val animator = ObjectAnimator.ofFloat(binding.ivTodayTip, "alpha", 1.0f, 0.0f)
                        animator.duration = 300L
                        animator.start()
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // A new Timer is made on every cycle and kept in floatTimer, so
                                // stopFloatAnim can cancel the pending one.
                                floatTimer = Timer().apply {
                                    schedule(FloatTask(), 3000L)
                                }
                            }
                        })
                        alphaAnimator = animator
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            // Stored after start, so stopFloatAnim can cancel the running set.
            animatorSet = set
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Cancelling an Android animator still delivers onAnimationEnd. Cancelling the set can
     * therefore start a fade-out, and cancelling that fade-out can schedule a timer. The timer is
     * cancelled last so it also catches one created by these callbacks. The icon is then hidden
     * and its scale reset to 1, so the next pulse starts from full size.
     */
    fun stopFloatAnim() {
        try {
            animatorSet?.cancel()
            animatorSet = null
            alphaAnimator?.cancel()
            alphaAnimator = null
            floatTimer?.cancel()
            binding.ivTodayTip.visibility = View.GONE
            binding.ivTodayTip.scaleX = 1.0f
            binding.ivTodayTip.scaleY = 1.0f
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returns the fragment to its never-loaded state. Clearing needRefresh and refreshToken makes
     * the next checkRefresh reload. The pulse stops, all sections are hidden, both list adapters
     * are detached, the book adapter is dropped so setBookList builds a new one, and the exposure
     * trackers are paused.
     */
    fun resetView() {
        try {
            needRefresh = false
            refreshToken = null
            stopFloatAnim()
            binding.rlCourseToday.visibility = View.GONE
            binding.llCourseTrailer.visibility = View.GONE
            binding.llMyCourse.visibility = View.GONE
            binding.llExpiredCourse.visibility = View.GONE
            binding.rvMyCourse.adapter = null
            bookAdapter = null
            binding.rvContent.adapter = null
            courseListExposure?.pause()
            myCourseV2Exposure?.pause()
            todayCourseExposure?.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Public entry point for clearing content, which only performs resetView under its own
     * exception guard.
     */
    fun clearData() {
        try {
            resetView()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stops the benefits card's hide timer and the tip pulse, so no timer or animator callback
     * restarts work on a view that is being destroyed.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            binding.benefitsFloat.cancelHideTimer()
            stopFloatAnim()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Hiding pauses the notice scroll and timer, the live entrance and all exposure trackers, and
     * showing resumes them, before the refresh logic below runs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        try {
            if (hidden) {
                binding.courseNotice.pauseScroll()
                binding.courseNotice.pauseTimer()
                binding.liveEntrance.pause()
                courseListExposure?.pause()
                myCourseV2Exposure?.pause()
                todayCourseExposure?.pause()
            } else {
                binding.courseNotice.resumeScroll()
                binding.courseNotice.resumeTimer()
                binding.liveEntrance.resume()
                courseListExposure?.resume()
                myCourseV2Exposure?.resume()
                todayCourseExposure?.resume()
            }
            super.onHiddenChanged(hidden)
            // Stored after the super call. checkRefresh reads it to skip reloading while the
            // fragment is hidden.
            this.hidden = hidden
            // Right after onResume, which already refreshed the notice and checked for a reload,
            // the first change only checks again when the fragment is shown. Every later change
            // refreshes the notice and, when showing, checks for a reload.
            if (justResumed) {
                justResumed = false
                if (!hidden) {
                    checkRefresh()
                }
                return
            }
            binding.courseNotice.refresh()
            if (!hidden) {
                checkRefresh()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Pauses the same widgets only when the fragment is visible, because a hidden fragment was
     * already paused in onHiddenChanged.
     */
    override fun onPause() {
        try {
            if (!isHidden) {
                binding.liveEntrance.pause()
                binding.courseNotice.pauseScroll()
                binding.courseNotice.pauseTimer()
                courseListExposure?.pause()
                myCourseV2Exposure?.pause()
                todayCourseExposure?.pause()
            }
            super.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The class name is rebuilt from the tab argument on every resume. The fallback tab here is
     * "4", while initView falls back to "2".
     */
    override fun onResume() {
        try {
            val arguments = arguments
            if (arguments != null) {
                val canonicalName = CourseListFragment::class.java.canonicalName
                className = if (canonicalName != null) "${canonicalName}_${arguments.getString(TAB_ID_KEY, "4")}" else null
            }
            super.onResume()
            // A hidden fragment skips everything else and leaves refreshing to a later
            // onHiddenChanged(false). justResumed is not set in that case, so that later call
            // refreshes the notice as well.
            if (hidden) {
                return
            }
            // Marks the resume so the next onHiddenChanged does not refresh the notice a second
            // time. The steps then refresh the notice, reload if needed, and patch the last opened
            // book row.
            justResumed = true
            binding.courseNotice.refresh()
            checkRefresh()
            updateMyContent()
            // isHidden is the framework's own flag, checked again before the scrolling widgets and
            // trackers are resumed.
            if (!isHidden) {
                binding.courseNotice.resumeScroll()
                binding.courseNotice.resumeTimer()
                binding.liveEntrance.resume()
                courseListExposure?.resume()
                myCourseV2Exposure?.resume()
                todayCourseExposure?.resume()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A Timer task that runs on the Timer's background thread and switches to the main thread
     * before starting the next pulse, because views and animators must be used from the main
     * thread.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread {
                    startFloatAnim()
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

}
