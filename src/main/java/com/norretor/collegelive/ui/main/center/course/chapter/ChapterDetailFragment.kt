/*
 * Shows one course chapter as a list of sub-module rows, each of which can expand into a nested
 * list of courses or handouts, and routes taps to a screen or web page chosen by module type. Each
 * onResume, each pull-to-refresh and each MediaPlayerUtil play-completion calls getData, which
 * requests getChapterDetailV2 with chapterId and courseId. Its result fills the header and hands
 * comment info to binding.G. It then rebuilds mAdapter, carrying the expand state over from the
 * rows already shown. Separately, chooseFoundData fetches a floating button in binding.H; the
 * button slides partly off screen while binding.L scrolls and returns on a Timer after scrolling
 * stops. Exposure tracking is shared through chapterTrack, floatTrack and the tracks list, which
 * the scroll listener and the pause and resume hooks drive.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.bd2
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.r73
import com.chuanglan.shanyan_sdk.s73
import com.chuanglan.shanyan_sdk.t73
import com.chuanglan.shanyan_sdk.u73
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.v73
import com.chuanglan.shanyan_sdk.w73
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ContentTransition
import com.chuanglan.shanyan_sdk.ImageLoader
import com.efs.sdk.base.core.util.Log
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.ChapterDetail
import com.norretor.collegelive.data.ChapterSubModuleInfoBean
import com.norretor.collegelive.data.ChapterSubSonInfoBean
import com.norretor.collegelive.data.ChooseFoundBean
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment
import com.norretor.collegelive.view.GradationScrollView
import com.norretor.track.api.RecyclerViewTrack
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * initView wires the listeners and builds mAdapter; the chapter content itself is fetched from
 * onResume and pull-to-refresh, while the loadData override is left empty.
 */
class ChapterDetailFragment : BaseFragment<bd2>(R.layout.fragment_chapter_detail) {

    /**
     * Starts empty and is overwritten with chapterBaseInfo.name on every successful load;
     * navigateToCourse passes it on, so a tap before the first load sends an empty name.
     */
    private var courseName: String?

    var chapterId: String? = null
    /**
     * Both ids are filled from arguments in initView and are sent with orEmpty, so a missing id
     * goes out as an empty string rather than null.
     */
    var courseId: String? = null

    init {
        courseName = ""
    }

    override fun initView() {
        StatusBarHelper.setDark(activity, false)
        // Two key spellings are accepted, CHAPTER_ID or chapterId and COURSE_ID or id. A course id
        // found under id is written back as COURSE_ID, so later readers of arguments find it
        // there; for example, arguments holding only id = "42" end up with courseId "42" and
        // COURSE_ID "42".
        arguments?.run {
            chapterId = getString("CHAPTER_ID")
            courseId = getString("COURSE_ID")
            if (courseId.isNullOrEmpty()) {
                courseId = getString("id")
                putString("COURSE_ID", courseId)
            }
            if (chapterId.isNullOrEmpty()) {
                chapterId = getString("chapterId")
            }

            pageName = chapterId
            if (getBoolean("FROM_GOOD_COURSE")) {
                EventTracker.onEvent(this@ChapterDetailFragment, "studyCenter_handpick_courseSectionList_show", true)
            }

            // The chapter name is read from binding.M here, before this fragment has loaded any
            // chapter detail.
            EventTracker.onEvent(this@ChapterDetailFragment, "studycenter_chart_part_list_page", linkedMapOf("chapter_name" to binding.M.getChapterName().toString()), true)
        }
        // The title starts fully transparent; only the scroll listener below raises its alpha.
        binding.M.titleView.alpha = 0f
        binding.J.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                getData()
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )
                // The flag follows how far the header is pulled: a percent of 0.15 passes false,
                // and 0.25 passes true.
                StatusBarHelper.setDark(
                    activity,
                    percent >= 0.2
                )
            }
        })
        // mAdapter is lateinit and getData's success callback reads it, so initModuleList has to
        // run before the first load result arrives.
        initModuleList()
        chooseFoundData()

        // Alpha grows linearly with scroll offset, reaching 1 at 30 dp; if 30 dp is 90 px, a
        // scrollY of 45 gives 0.5. Every scroll event also rescans each nested-list tracker and
        // pauses both exposure trackers.
        binding.L.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.M.titleView.alpha = scrollY * 1f / DisplayUtils.dpToPx(30f)
            tracks.forEach {
                it.scanAllItems()
            }
            chapterTrack?.pause()
            floatTrack?.pause()

        })
    }

    fun setupCourseList(r: r73, bean: ChapterSubModuleInfoBean, needGap: Boolean) {
        val courseAdapter = BaseCommonAdapter<ChapterSubSonInfoBean, t73>(context, R.layout.item_chapter_detail_course).apply {
            setBindView { course, courseBinding, i ->
                courseBinding.I.visibility =
                    if (i == bean.chapterSubSonInfoList!!.size - 1) View.GONE else View.VISIBLE
                courseBinding.G.setImageResource(getCourseIconRes(course.type, false))
                courseBinding.H.text = course.title
                courseBinding.H.setTextColor(COLOR_TITLE_DARK)
                // The default tap navigates. isEnd is true only for the last nested item of the
                // last module row, because needGap is true only for that row; in a last module
                // holding 4 courses, only position 3 passes true.
                var itemClickListener = View.OnClickListener { v ->
                    if (ClickGuard.isFastClick(v)) return@OnClickListener
                    navigateToCourse(
                        course,
                        bean.subModuleType,
                        bean.isShowNew,
                        needGap && i == dataSize - 1,
                        bean.homeworkLinkUrl
                    )
                }
                // Statuses outside 0, 1 and 3, such as 2, keep the dark title, the undone icon and
                // the navigating listener set above.
                when (course.status) {
                    0 -> {
                        // 未解锁
                        courseBinding.H.setTextColor(COLOR_TEXT_GRAY)
                        itemClickListener = View.OnClickListener { v ->
                            if (ClickGuard.isFastClick(v)) return@OnClickListener
                            ToastUtils.show(this@ChapterDetailFragment, "请先完成前面课程")
                        }
                    }

                    1 -> courseBinding.H.setTextColor(COLOR_TITLE_DARK)

                    3 -> courseBinding.G.setImageResource(
                        getCourseIconRes(
                            course.type,
                            true
                        )
                    )
                }
                courseBinding.root.setOnClickListener(itemClickListener)
            }
            // Each bind tags the row with its displayed title, the canonical name of u73, the
            // item's sectionId (empty if null) and a freshly generated UUID.
            setTrackEventBinder { data, adapterBinding, position ->
                adapterBinding.root.setTag(
                    R.id.qiniu_track_event_recyclerview_item_tag,
                    TrackEventData(
                        adapterBinding.H.text.toString(),
                        u73::class.java.canonicalName,
                        data.sectionId ?: "",
                        uuid =  UUID.randomUUID().toString()
                    )
                )
            }
        }
        r.M.adapter = courseAdapter
        courseAdapter.setData(bean.chapterSubSonInfoList)
    }

    /**
     * Type 1 selects the audio icons; every other type, including unknown ones, selects the video
     * icons.
     */
    fun getCourseIconRes(courseType: Int, isCompleted: Boolean) = if (courseType == 1) {
        if (isCompleted) R.drawable.icon_course_chapter_audio_done else R.drawable.icon_course_chapter_audio_undone
    } else {
        if (isCompleted) R.drawable.icon_course_chapter_video_done else R.drawable.icon_course_chapter_video_undone
    }

    fun setupHandoutList(r: r73, bean: ChapterSubModuleInfoBean, needGap: Boolean) {
        val handoutAdapter = BaseCommonAdapter<ChapterSubSonInfoBean, v73>(context, R.layout.item_chapter_detail_handout).apply {
            setBindView { course, v, i ->
                v.G.text = (i + 1).toString()
                v.H.text = course.title
                v.I.visibility = View.VISIBLE
                v.H.setTextColor(COLOR_TITLE_DARK)
                var itemClickListener = View.OnClickListener { view ->
                    if (ClickGuard.isFastClick(view)) return@OnClickListener
                    navigateToCourse(
                        course,
                        bean.subModuleType,
                        bean.isShowNew,
                        needGap && i == dataSize - 1,
                        bean.homeworkLinkUrl
                    )
                }

                if (course.status == 0) {
                    // 未解锁
                    v.H.setTextColor(COLOR_TEXT_GRAY)
                    itemClickListener = View.OnClickListener { view ->
                        if (ClickGuard.isFastClick(view)) return@OnClickListener
                        ToastUtils.show(this@ChapterDetailFragment, "请先完成前面课程")
                    }
                }
                v.root.setOnClickListener(itemClickListener)
            }
            setTrackEventBinder { data, adapterBinding, position ->
                adapterBinding.root.setTag(
                    R.id.qiniu_track_event_recyclerview_item_tag,
                    TrackEventData(
                        adapterBinding.H.text.toString(),
                        w73::class.java.canonicalName,
                        data.id ?: "",
                        uuid =  UUID.randomUUID().toString()
                    )
                )
            }

        }
        r.M.adapter = handoutAdapter
        handoutAdapter.setData(bean.chapterSubSonInfoList)
    }

    /**
     * The horizontal distance the floating view slides while scrolling. It stays 0 until the view
     * has been laid out and the post in showChooseFoundFloat measures it.
     */
    private var floatOffset = 0f
    /**
     * Holds the pending FloatTask timer; it is cancelled when a new scroll starts and in
     * onDestroy.
     */
    private var floatTimer: Timer? = null

    /**
     * The exposure tracker for binding.G; each successful load stops it and may replace it.
     */
    var chapterTrack: ExposureTracker? = null

    /**
     * Called from initView, not on refresh. Only a response with show == 1 makes binding.H
     * visible, tags it and, 600 ms later, starts floatTrack; any other value leaves binding.H as
     * the layout set it.
     */
    fun chooseFoundData() {
        AutoRequest.params {
            put("courseId", courseId.orEmpty())
        }.queryFundStockButton({ data: ChooseFoundBean ->
            if (data.show == 1) {
                binding.H.visibility = View.VISIBLE
                showChooseFoundFloat(data)
                binding.H.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                    "",
                    "ChapterFund",
                    chapterId.orEmpty(),
                    uuid =  UUID.randomUUID().toString()
                ))
                binding.H.postDelayed(
                    {
                        floatTrack = ExposureTracker(
                            this@ChapterDetailFragment,
                            listOf(binding.H)
                        )
                        floatTrack?.start()
                    }, 600)
            }
        }, showLoading = false)
    }

    /**
     * The callers are onResume, pull-to-refresh and play completion. Both the success and the
     * failure callback call finishRefresh, so the pull header is released either way.
     */
    fun getData() {
        AutoRequest.params {
            put("chapterId", chapterId.orEmpty())
            put("courseId", courseId.orEmpty())
        }.getChapterDetailV2({ data: ChapterDetail ->
            // UNLOCK_COURSE 开关打开时全部按已解锁处理
            if (SpStore.getBoolean("UNLOCK_COURSE")) {
                // subModuleLock 1 lets every row pass the lock check in bindModuleView, and status
                // 3 selects the completed progress view, the completed icons and the status-3 row
                // colors.
                data.chapterBaseInfo?.status = 3
                data.subModuleInfoList?.forEach {
                    it.status = 3
                    it.subModuleLock = 1
                    it.chapterSubSonInfoList?.forEach { subSonInfoBean ->
                        subSonInfoBean.status = 3
                    }
                }
            }
            val refreshLayout = binding.J
            refreshLayout.finishRefresh()
            data.chapterBaseInfo?.run {
                binding.P.text = name
                pageTag = "${name}"
                courseName = name
                binding.M.setTitle(name)
                binding.O.text = status_2

                // The completion count is formatted without an explicit Locale, unlike the module
                // title in bindModuleView.
                binding.N.visibility = if (finishNumberShow) View.VISIBLE else View.GONE
                binding.N.text = String.format("已有%d人完成", finishNumber)
            }
            // This runs even when courseCommentInfo is null, so the previous tracker is stopped on
            // every successful load whether or not a new one is created.
            chapterTrack?.stop()
            data.courseCommentInfo?.also {
                // The comment info is posted back through submitCourseComment, and its success
                // re-runs setData without the evaluate callback. Because the request is
                // asynchronous, the setData call below, which carries the callback, normally runs
                // first. That callback requests getPopupProgress with a ShowNpsPopupAction for the
                // evaluation.
                AutoRequest.params { put("courseComment", it) }.submitCourseComment(
                    { _ ->
                        binding.G.setData(activity, courseId.orEmpty(), chapterId.orEmpty(), 1, it)
                    },
                    showLoading = false)

                binding.G.setData(activity, courseId.orEmpty(), chapterId.orEmpty(), 1, it) { evaluate -> AutoRequest.params { put("courseId", courseId.orEmpty()) }.getPopupProgress(ShowNpsPopupAction(this@ChapterDetailFragment, evaluate)) }
                // The tag and the delayed tracker are set only when the comment block has isShow
                // == 1.
                if (it.isShow == 1) { // 轨迹数据
                binding.G.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                    "",
                    "ChapterEvaluate",
                    chapterId.orEmpty(),
                    uuid =  UUID.randomUUID().toString()
                ))
                    // Tracking waits 600 ms so the view has been laid out before ExposureTracker is attached.
                    // Each successful load builds a new ExposureTracker, and the old one's e() is called just
                    // before.
                    binding.G.postDelayed({
                        chapterTrack = ExposureTracker(
                            this@ChapterDetailFragment,
                            listOf(binding.G)
                        )
                        chapterTrack?.start()

                    }, 600)
                }
            }
            // Each new module first gets the server's default expand state, openSign == 1 and
            // subModuleLock == 1. It then adopts the expand state of the first current row with
            // the same subModuleType, so a user's toggle survives reloads. An old collapsed row
            // whose openSign changed is first re-evaluated from the new flags. For example, an old
            // collapsed row with openSign 0, met by a new row with openSign 1 and lock 1, comes
            // back expanded. Rows with subModuleShow -1 are merged and then dropped.
            data.subModuleInfoList?.also {
                val tempList = mutableListOf<ChapterSubModuleInfoBean>()
                it.forEachIndexed { index, bean ->
                    bean.isExpand = bean.openSign == 1 && bean.subModuleLock == 1
                    for (bean1 in mAdapter.getData()) {
                        if (bean1.subModuleType != bean.subModuleType) continue
                        if (!bean1.isExpand && bean1.openSign != bean.openSign) {
                            bean1.isExpand = bean.openSign == 1 && bean.subModuleLock == 1
                        }
                        bean.isExpand = bean1.isExpand
                        break
                    }
                    if (bean.subModuleShow != -1) {
                        tempList.add(bean)
                    }
                }
                mAdapter.setData(tempList)
            }
        }, {
            binding.J.finishRefresh()
        }, showLoading = false)
    }

    lateinit var mAdapter: BaseCommonAdapter<ChapterSubModuleInfoBean, r73>

    /**
     * Builds the module list. Each row's P and O views are shown or hidden by position and module
     * type and colored by the status of the neighbouring rows, and then bindModuleView fills in
     * the content and the click behaviour.
     */
    private fun initModuleList() {
        binding.K.layoutManager = LinearLayoutManager(context)
        mAdapter = BaseCommonAdapter<ChapterSubModuleInfoBean, r73>(context, R.layout.item_chapter_detail).apply {
            setBindView { bean, r, i ->
                FontApplier.setFont(r.N, R.font.source_han_sans_cn_medium)
                // P is hidden on the first row and O on the last, before the type rules below may
                // hide them further.
                r.P.visibility = if (i == 0) View.INVISIBLE else View.VISIBLE
                r.I.visibility = if (bean.diamondIconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                ImageLoader.loadImage(r.I, this@ChapterDetailFragment.context, bean.diamondIconUrl)
                r.O.visibility = if (i == dataSize - 1) View.INVISIBLE else View.VISIBLE

                if (i != 0) {
                    // P takes its color from the previous row's status and O from this row's
                    // status, with status 3 choosing one color and every other status the other.
                    // With statuses [3, 1], row 1's P gets the status-3 color and its O gets the
                    // other color.
                    r.P.setBackgroundColor(if (getData()[i - 1].status == 3) 0xFFFFDCDC.toInt() else 0xFFDFDFDF.toInt())
                }
                r.O.setBackgroundColor(
                    if (bean.status != 3) {
                        0xFFDFDFDF.toInt()
                    } else {
                        0xFFFFDCDC.toInt()
                    }
                )
                // When the first row is type 1 or 7, the second row's P is hidden too, and rows of
                // type 1 or 7 hide both P and O.
                if (i == 1){
                    if (getData()[0].subModuleType == 1) {
                        r.P.visibility = View.INVISIBLE
                    } else if (getData()[0].subModuleType == 7) {
                        r.P.visibility = View.INVISIBLE
                    }
                }
                if (bean.subModuleType == 1){
                    r.P.visibility = View.INVISIBLE
                    r.O.visibility = View.INVISIBLE
                } else if (bean.subModuleType == 7) {
                    r.P.visibility = View.INVISIBLE
                    r.O.visibility = View.INVISIBLE
                }
                // needGap is true only for the last module row; the nested adapters use it to
                // compute isEnd.
                bindModuleView(r, bean, i == dataSize - 1)
            }
            // Module rows are tagged with their displayed title, the canonical name of s73 and the
            // chapter id, not with any module id.
            setTrackEventBinder { data, r, _ ->
                r.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                    r.N.text.toString(),
                    s73::class.java.canonicalName,
                    chapterId.orEmpty(),
                    uuid =  UUID.randomUUID().toString()
                ))
            }
        }
        binding.K.adapter = mAdapter
    }

    /**
     * Rows are reused, so the views whose state changes below are reset first. Locked modules
     * return early with the toast listener. Unlocked ones set their progress, then either navigate
     * directly or toggle a nested list.
     */
    private fun bindModuleView(
        r: r73,
        bean: ChapterSubModuleInfoBean,
        needGap: Boolean
    ) {
        if (bean.subModuleType == 2) {
            // Type 2 titles append learned and total counts, e.g. a name with courseLearnNum 3 and
            // courseChapterNum 8 shows as "name 3/8".
            r.N.text = String.format(
                Locale.getDefault(),
                "%s %d/%d",
                bean.subModuleName,
                bean.courseLearnNum,
                bean.courseChapterNum
            )
        } else {
            r.N.text = bean.subModuleName
        }
        r.J.visibility = View.GONE
        r.G.visibility = View.VISIBLE
        r.M.visibility = View.GONE
        r.H.rotation = -90f
        ImageLoader.loadImage(r.L, context, bean.iconUrl)
        // In the locked branch the early return skips the nested list setup, so r.M stays GONE as
        // reset above and no tracker is attached for this row.
        if (bean.subModuleLock == 0) {
            r.N.setTextColor(COLOR_TEXT_GRAY)
            r.G.setProgress(0.toFloat())
            r.K.visibility = View.VISIBLE
            r.H.visibility = View.GONE

            r.root.setOnClickListener { v ->
                if (ClickGuard.isFastClick(v)) return@setOnClickListener
                ToastUtils.show(this, "请先完成前面课程")
            }
            return
        }
        r.N.setTextColor(COLOR_TITLE_DARK)
        r.K.visibility = View.GONE
        r.H.visibility = View.VISIBLE
        r.G.visibility = View.VISIBLE
        // Status 1 gives progress 0, status 2 gives subModuleProgress / 100 (45 becomes 0.45), and
        // any other status gives 1. The when below sets the same values for 1 and 2, and for
        // status 3 it shows J and hides G.
        r.G.setProgress(
            if (bean.status == 1) 0f // 未完成
            else {
                if (bean.status == 2) bean.subModuleProgress / 100.toFloat() // 学习中
                else 1f // 已完成
            }
        )
        when (bean.status) {
            // 未完成
            1 -> r.G.setProgress(0f)
            // 学习中
            2 -> r.G.setProgress(bean.subModuleProgress / 100.toFloat())

            // 已完成
            3 -> {
                r.J.visibility = View.VISIBLE
                r.G.visibility = View.GONE
            }
        }
        // Rows with no nested items, or with a non-zero directClick, skip expansion. A tap opens
        // the first nested item, and does nothing when the list is null or empty.
        if (null == bean.chapterSubSonInfoList || bean.chapterSubSonInfoList.isNullOrEmpty() || bean.directClick != 0) {
            // 简单的点击事件
            r.root.setOnClickListener { v ->
                if (ClickGuard.isFastClick(v)) return@setOnClickListener
                bean.chapterSubSonInfoList?.also {
                    if (it.isEmpty()) return@setOnClickListener
                    navigateToCourse(
                        it[0],
                        bean.subModuleType,
                        bean.isShowNew,
                        needGap,
                        bean.homeworkLinkUrl
                    )
                }
            }
        } else {
            // The toggle reads the current visibility of r.M, calls ja.c or ja.a with a
            // ContentTransition, and rotates H over 300 ms. It writes the result into
            // bean.isExpand, so the next bind and the next getData merge keep it.
            r.root.setOnClickListener { v ->
                if (ClickGuard.isFastClick(v)) return@setOnClickListener
                if (r.M.visibility == View.GONE) {
                    ja.c(r.M, ContentTransition())
                    r.H.animate().rotation(-180f).setDuration(300).start()
                    bean.isExpand = true
                } else {
                    ja.a(r.M, ContentTransition())
                    r.H.animate().rotation(0f).setDuration(300).start()
                    bean.isExpand = false
                }
                expanded = !expanded
            }
            // The arrow and the nested list are restored from bean.isExpand on every bind, because
            // the click listener changes them only through animation.
            r.H.rotation = if (bean.isExpand) -180f else 0f
            r.M.visibility = if (bean.isExpand) View.VISIBLE else View.GONE
            r.M.layoutManager = LinearLayoutManager(context)
            r.M.setPadding(0, 0, 0, 0)
            // Module type 10 gets the numbered handout adapter; every other type gets the course
            // adapter.
            if (bean.subModuleType == 10) {
                // 讲义
                setupHandoutList(r, bean, needGap)
            } else {
                // 课程列表
                setupCourseList(r, bean, needGap)
            }

            // Trackers are looked up by identity of the nested RecyclerView, so rebinding a reused
            // row does not create a second one. A new tracker starts with the fragment lifecycle,
            // scans once after 600 ms, and is added to a new tracks list rather than to the old
            // one in place.
            if (!Constants.AppState.isTrackEventClosed) {
                val recyclerViewTrack =
                    tracks.find {
                        it.recyclerView == r.M
                    } ?: run {
                        val list = tracks
                        RecyclerViewTrack(
                            this,
                            r.M
                        ).also {
                            it.startTrack(lifecycle)
                            r.M.postDelayed(
                                {
                                    it.scanAllItems()
                                },
                                600
                            )
                            tracks = list + it
                        }
                    }
            }
        }
    }

    /**
     * Created in chooseFoundData only for a shown floating button, so it stays null otherwise and
     * the pause, resume and scroll hooks skip it.
     */
    var floatTrack: ExposureTracker? = null
    /**
     * Set by the scroll status listener so that repeated onScrollStart calls during one scroll
     * animate only once.
     */
    var scrolling = false
    val isScrolling: Boolean
        get() = scrolling

    /**
     * Logs the exposure event and measures floatOffset once the view is laid out. It then installs
     * the scroll listener that slides the view, loads its icon, and sets the tap that opens
     * visitUrl.
     */
    fun showChooseFoundFloat(data: ChooseFoundBean) {
        EventTracker.onEvent(this, "studycenter_choose_${if (data.type == 1) "fund" else "stock"}_suspended_page", mapOf("position" to "2"), true)

        val fragment = this
        // Posted so that right and width are measured after layout. With a 1080 px screen, right
        // 1040 and width 150, the offset is 1080 - 1040 + 100 = 140, which leaves one third of the
        // view on screen when it slides right.
        binding.H.post {
            floatOffset =
                (DisplayUtils.getScreenWidth() - binding.H.right.toFloat() + binding.H.width.toFloat() * 2 / 3)
        }

        binding.L.setOnScrollStatusListener(object :
            GradationScrollView.OnScrollStatusListener {
            // Any pending return timer is cancelled first. The slide runs only from the resting
            // position (translationX 0), toward the screen side holding the view's right edge, at
            // half alpha over 400 ms.
            override fun onScrollStart() {
                if (scrolling) return
                scrolling = true
                floatTimer?.cancel()
                if (binding.H.translationX == 0f)
                    binding.H.animate()
                        .translationX(
                            if (DisplayUtils.getScreenWidth() / 2 < binding.H.right) {
                                floatOffset
                            } else {
                                -floatOffset
                            }
                        )
                        .alpha(0.5f)
                        .setDuration(400)
                        .start()
            }

            // Clears the flag and schedules FloatTask 500 ms later, so a new scroll starting
            // within that window cancels the return.
            override fun onScrollStop() {
                scrolling = false
                floatTimer = Timer().apply {
                    schedule(FloatTask(), 500)
                }
            }

        })

        // The drawable argument depends on type: type 1 passes icon_choose_fund, and any other
        // type passes icon_choose_shares.
        ImageLoader.loadImage(binding.H,
                context,
                data.iconUrl,
                if (data.type == 1) R.drawable.icon_choose_fund else R.drawable.icon_choose_shares
            )
        binding.H.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v)) return@setOnClickListener
            // The click event is logged on every tap that passes ClickGuard, before the check that
            // decides whether a page is opened.
            EventTracker.onEvent(fragment, "studycenter_choose_${if (data.type == 1) "fund" else "stock"}_suspended_click", mapOf("position" to "2"), true)
            if (!TextUtils.isEmpty(data.iconUrl)) {
                // 打开H5
                fragment.openWebViewFromFragment(data.visitUrl)
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so the animation is posted to the main thread through
     * ScopeUtils. View.getRight ignores translationX, so the branch depends on the laid-out
     * position: a view laid out past the screen edge settles at floatOffset, and any other view
     * returns to 0, both at full alpha.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            ScopeUtils.doInMainThread {
                if (binding.H.right > DisplayUtils.getScreenWidth()) {
                    binding.H.animate()
                        .translationX(floatOffset)
                        .alpha(1f)
                        .setDuration(200).start()
                } else {
                    binding.H.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(200).start()
                }
            }
        }
    }

    /**
     * The colors are packed ARGB ints passed to setTextColor; PAGE_SIZE is not read anywhere in
     * this class.
     */
    companion object {
        const val PAGE_SIZE = 10
        const val COLOR_TITLE_DARK = -0xcccccd
        const val COLOR_TEXT_GRAY = -0x666667
    }

    /**
     * Cancelling here stops a pending FloatTask from animating binding.H after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        floatTimer?.cancel()
        floatTimer = null
    }

    override fun loadData() {

    }

    /**
     * While the fragment is hidden, the trackers are left running.
     */
    override fun onPause() {
        if (!isHidden) {
            chapterTrack?.stop()
            floatTrack?.stop()
        }
        super.onPause()
    }

    var expanded = true

    /**
     * The chapter is reloaded on every resume, and the player listener is set again each time, so
     * a finished audio or video triggers another getData and updated progress shows up without a
     * manual refresh.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            floatTrack?.resume()
        }

        getData()
        checkPlayerMargin(binding.root)

        MediaPlayerUtil.setOnPlayerListener(object : MediaPlayerUtil.SimplePlayerListener() {
            override fun onPlayCompleted(id: String?) {
                getData()
            }
        })
    }

    /**
     * Builds one bundle of ids, title, end flag and course name for every route. FROM_GOOD_COURSE
     * is a nullable Boolean that is null when the fragment has no arguments. Types 1, 7, 5 and
     * audio items of type 2 open container fragments; types 3 and 2 video play through
     * CourseUtils; 10 and 6 open the item's own urlLink; 4 opens the module's homework link. Any
     * other type does nothing.
     */
    fun navigateToCourse(bean: ChapterSubSonInfoBean, subModuleType: Int, isShowNew: Boolean, isEnd: Boolean, urlLink: String?) {
        val bundle = bundleOf(
            "SECTION_ID" to bean.id,
            "TITLE_NAME" to bean.title,
            "COURSE_ID" to courseId,
            "CHAPTER_ID" to chapterId,
            "COURSE_IS_END" to isEnd,
            "COURSE_NAME" to courseName,
            "FROM_GOOD_COURSE" to arguments?.getBoolean("FROM_GOOD_COURSE")
        )

        Log.i("ChapterDetailFragment", "setClick: ${bean.id} $subModuleType ${bean.title} $urlLink")

        when (subModuleType) {
            1 -> {
                // The status sent is "2" for a completed item (status 3) and "1" for anything
                // else; type 7 below reports the same way.
                EventTracker.onEvent(this, "singlecourse_pre_click", linkedMapOf("status" to if (bean.status != 3) "1" else "2"), true)
                startContainerFromFragment(
                    CourseBeforeThinkFragment::class.java.canonicalName,
                    bundle
                )
            }

            3 -> {
                EventTracker.onEvent(this, "singlecourse_practice_click", true)
                CourseUtils.toPlayVideo(
                    this,
                    "3",
                    bean.id,
                    courseId,
                    chapterId,
                    courseName,
                    urlLink,
                    isEnd
                )
            }

            2 -> {
                if (bean.type == 1) { // 音频
                    startContainerFromFragment(AudioCourseFragment::class.java.canonicalName, bundle)
                } else {
                    CourseUtils.toPlayVideo(
                        this,
                        "2",
                        bean.id,
                        courseId,
                        chapterId,
                        courseName,
                        urlLink,
                        isEnd
                    )
                }
            }
            // 讲义
            10 -> {
                openUrl(bean.urlLink) // 打开
            }
            // 作业
            4 -> {
                EventTracker.onEvent(this, "singlecourse_homework_click", true)
                // 跳转作业/打开H5
                activity?.openWebView(urlLink)
            }
            // 任务
            5 -> {
                EventTracker.onEvent(this, "singlecourse_task_click", true)
                bundle.putString("SECTION_ID", bean.id)
                startContainerFromFragment(PracticeTaskFragment::class.java.canonicalName, bundle)
            }
            // 报告
            6 -> {
                EventTracker.onEvent(this, "singlecourse_report_click", true)
                // 打开H5
                openUrl(bean.urlLink)
            }
            // 新版课前思考
            7 -> {
                EventTracker.onEvent(this, "singlecourse_pre_click", linkedMapOf("status" to if (bean.status != 3) "1" else "2"), true)
                startContainerFromFragment(NewCourseBeforeThinkFragment::class.java.canonicalName, bundle)
            }
            else -> {}
        }
    }

    /**
     * A null or blank url shows a toast and opens nothing; any other url is passed straight to
     * openWebViewFromFragment.
     */
    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) {
            ToastUtils.show(this, "链接为空")
            return
        }
        openWebViewFromFragment(url)
    }

}
