/*
 * Shows a course's chapter screen and keeps it in step with the server. loadData reads the course
 * and order ids from the arguments, wires pull-to-refresh and the scroll effects, checks whether
 * the course is overdue, and asks whether to show the floating fund/stock button. Every onResume
 * calls getData. getData loads the chapter list and then the practice-live data, and fillData
 * binds both: header text, pre-class missions (requestPreClassData to bindMissionItem), the live
 * header and tabs (bindLiveHeader, buildTabNames, setupTabs, switchTab), the comment block and the
 * reward entry, and last the one-shot actions named by the "action" argument. Each exposure
 * tracker is stopped before its view is rebound, recreated 600 ms after the view is tagged, fed
 * scroll events, and stopped in onPause. Every callback body runs inside catching, so exceptions
 * are logged instead of thrown.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ChapterTabHelper
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ContentTransition
import com.chuanglan.shanyan_sdk.CourseAdapter
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.FragmentChapterListBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemPreClassBinding
import com.chuanglan.shanyan_sdk.tk3
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.chuanglan.shanyan_sdk.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.AllPracticeLiveCourseInfo
import com.norretor.collegelive.data.BeforeCourseDetail
import com.norretor.collegelive.data.ChapterList
import com.norretor.collegelive.data.ChooseFoundBean
import com.norretor.collegelive.data.LearnCenterChapterInfo
import com.norretor.collegelive.data.LiveCourseInfo
import com.norretor.collegelive.data.PracticeLiveCourseInfo
import com.norretor.collegelive.ui.main.center.course.note.NoteListFragment
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.GradationScrollView
import com.noober.background.drawable.DrawableCreator
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Fragment on the fragment_chapter_list layout. Its mutable fields carry state between the network
 * callbacks, tab switches and lifecycle calls, so each is written by one step and read by a later
 * one.
 */
class ChapterListFragment : BaseFragment<FragmentChapterListBinding>(R.layout.fragment_chapter_list) {

    /**
     * Read from COURSE_ID, or from "id" when that is empty. It goes into every request this screen
     * sends.
     */
    private var courseId: String? = ""

    /**
     * checkCourseOverdue only sends its request when this is non-empty.
     */
    private var orderId: String? = ""

    /**
     * Titles the tab navigator was last built with. setupTabs compares a new list against this one
     * to decide between rebuilding the indicator and only refreshing the current list.
     */
    private var tabNames: Array<String> = arrayOf("")
    /**
     * Set by fillData. switchTab reads it to show the evaluate layout again when the user returns
     * to tab 0.
     */
    private var hasCourseComment: Boolean = false
    /**
     * Currently selected tab: 0 is the chapter list, 1 is the second tab (live list or practice
     * list, depending on the titles), 2 is the practice list.
     */
    private var tabIndex: Int = 0

    /**
     * Cached by setupTabs so switchTab can feed courseAdapter again without a new request.
     */
    private var learnCenterChapters: List<LearnCenterChapterInfo>? = null
    /**
     * Created on first use. LazyThreadSafetyMode.NONE is only sound because the adapter is touched
     * from the main thread alone.
     */
    private val courseAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseAdapter.createChapterAdapter(activity, arguments)
    }

    /**
     * Cached by setupTabs for the live tab, the same way learnCenterChapters is.
     */
    private var liveCourseInfos: List<LiveCourseInfo>? = null
    private val liveAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseAdapter.createLiveChapterAdapter(activity)
    }

    /**
     * Shows the list built by buildPracticeList for the practice tab.
     */
    private val handsOnLiveAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseAdapter.createPracticeAdapter(activity, arguments)
    }

    /**
     * Inflated with rvChapter as parent but not attached, so it gets matching layout params and is
     * shown only through liveAdapter.setHeaderView. When the fragment has no context it falls back
     * to App.instance.
     */
    private val liveHeader by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<tk3>(
            LayoutInflater.from(context ?: App.instance),
            R.layout.layout_course_live,
            binding.rvChapter,
            false
        )
    }

    /**
     * Assigned in requestPreClassData before any bindMissionItem call. bindMissionItem
     * dereferences it with !!, so that order must hold.
     */
    private var beforeCourseDetail: BeforeCourseDetail? = null
    /**
     * When true, showCourseDrainageDialog returns at once. The companion's setDrainageShown writes
     * it.
     */
    var drainageShown = false
    /**
     * Set once showTeacherIfNeeded has fired, so later refreshes do not open the class info again.
     */
    private var teacherShown = false

    // Stays true only while every pre-class mission has status 3 (done)
    private var allMissionsCompleted = true
    /**
     * Set once the tab named by the showDinner action has been selected, so refreshes do not force
     * that tab again.
     */
    private var premiumTabSelected = false
    /**
     * One-shot action from the arguments. The handler that acts on it clears it to null, which
     * also stops any other handler from matching it.
     */
    private var action: String? = ""

    /**
     * Each tracker watches one view. It is replaced every time that view is rebound, stopped in
     * onPause, and nudged on every scroll.
     */
    private var preClassExposure: ExposureTracker? = null
    private var questionExposure: ExposureTracker? = null
    private var evaluateExposure: ExposureTracker? = null
    private var fundExposure: ExposureTracker? = null
    private var rewardExposure: ExposureTracker? = null

    /**
     * Runs the one-time setup. The list adapter is not set here; setupTabs sets it after the first
     * data arrives.
     */
    override fun loadData() {
        catching {
            StatusBarHelper.setDark(activity, false)
            arguments?.let {
                courseId = it.getString("COURSE_ID")
                orderId = it.getString("ORDER_ID")
                // Example: arguments {id=42} give courseId "42", and COURSE_ID=42 is written back
                // so later reads of COURSE_ID see it too.
                if (courseId.isNullOrEmpty()) {
                    courseId = it.getString("id")
                    it.putString("COURSE_ID", courseId)
                }
                pageName = courseId
                pageCategory = "2"
                action = it.getString("action", "")
                Log.i(
                    ACTION_TAG,
                    "initData actionKey=action, mAction=$action, mCourseId=$courseId, args=${bundleArgsSummary(it)}"
                )
                // getBoolean returns false when the key is absent, so the event fires only for an
                // explicit true.
                if (it.getBoolean("FROM_GOOD_COURSE")) {
                    EventTracker.onEvent(this, "studyCenter_handpick_courseChapterList_show", true)
                }
            }
            // The title background starts fully transparent; the scroll listener below raises its
            // alpha.
            binding.titleLayout.viewTitleBg.alpha = 0f
            binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    catching {
                        super.onRefresh(refreshLayout)
                        getData()
                    }
                }

                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    catching {
                        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                        // The status bar turns dark once the refresh header has been pulled to 20%
                        // or more of its drag.
                        StatusBarHelper.setDark(activity, percent >= 0.2f)
                    }
                }
            })
            UIAnimUtils.setScrollAnim(binding.svRoot) { _, _, scrollY, _, _ ->
                catching {
                    // Alpha grows linearly over the first 30 dp of scroll. Example: if 30 dp is 90
                    // px, scrollY 45 gives alpha 0.5.
                    binding.titleLayout.viewTitleBg.alpha = scrollY * 1.0f / DisplayUtils.dpToPx(30f)

                    // Every live tracker gets the scroll so it can recheck whether its view is on
                    // screen.
                    preClassExposure?.onScroll()
                    questionExposure?.onScroll()
                    rewardExposure?.onScroll()
                    evaluateExposure?.onScroll()
                    fundExposure?.onScroll()

                    // The entries in tracks are asked to check their exposure on the same scroll
                    // event.
                    tracks.forEach { it.checkExposure() }
                }
            }

            // Shows the overdue dialog if the server reports one. It is skipped when there is no
            // order id.
            checkCourseOverdue()

            getChooseFoundData()

            // The layout manager is set before any adapter, since setupTabs and switchTab only
            // swap adapters later.
            binding.rvChapter.layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * getData runs on every resume, so returning from a web page or player shows fresh progress.
     */
    override fun onResume() {
        catching {
            super.onResume()
            // Only the fund tracker is resumed here. The other trackers are recreated when the
            // refreshed data is bound.
            if (!isHidden) {
                fundExposure?.resume()
            }
            getData()
            // The player listener is set again on each resume and reloads the chapters when
            // playback completes.
            MediaPlayerUtil.setOnPlayerListener(object : MediaPlayerUtil.SimplePlayerListener() {
                override fun onPlayCompleted(id: String?) {
                    catching {
                        getData()
                    }
                }
            })
        }
    }

    /**
     * Trackers are only stopped when the fragment is visible. This mirrors the isHidden check in
     * onResume.
     */
    override fun onPause() {
        catching {
            if (!isHidden) {
                preClassExposure?.stop()
                questionExposure?.stop()
                rewardExposure?.stop()
                fundExposure?.stop()
                evaluateExposure?.stop()
            }
            super.onPause()
        }
    }

    /**
     * Cancelling the timer keeps a pending FloatTask from animating a view after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        catching {
            super.onDestroy()
            floatTimer?.cancel()
            floatTimer = null
        }
    }

    override fun initListener() {}

    /**
     * Selects the tab named by the showDinner action once. It works from the same titles
     * buildTabNames gives setupTabs, so the index found matches the navigator.
     */
    private fun selectPremiumTabIfNeeded(
        tabs: Array<String>,
        practiceLiveInfo: AllPracticeLiveCourseInfo?,
    ) {
        catching {
            // These returns leave the method because catching is inline.
            if (premiumTabSelected) return
            if (ACTION_SHOW_DINNER != action) return
            // Example: titles from buildTabNames with live infos present put this name at index 1.
            // Without live infos it is absent, and the method logs and returns.
            val targetIndex = tabs.indexOf("精品公开课")
            if (targetIndex < 0) {
                Log.i(
                    ACTION_TAG,
                    "showDinner skip: 精品公开课 tab not found, tabs=${tabs.contentToString()}"
                )
                return
            }
            Log.i(ACTION_TAG, "showDinner select tab index=$targetIndex, name=精品公开课")
            // The flag and the cleared action are set before posting, so a second fillData before
            // the post runs cannot queue the switch twice.
            premiumTabSelected = true
            action = null
            // Posting lets the navigator that setupTabs just installed attach before the tab is
            // switched and highlighted.
            binding.magicIndicator.post {
                catching {
                    switchTab(targetIndex, tabs, practiceLiveInfo)
                    tabHelper?.selectTab(targetIndex, true)
                }
            }
        }
    }

    /**
     * Opens the class info for the showTeacher action. It runs at most once, and only with a
     * non-empty course id.
     */
    private fun showTeacherIfNeeded() {
        catching {
            if (teacherShown) {
                Log.i(ACTION_TAG, "showTeacher skip: already shown")
                return
            }
            if (ACTION_SHOW_TEACHER != action) {
                Log.i(ACTION_TAG, "showTeacher skip: mAction=$action, expect=$ACTION_SHOW_TEACHER")
                return
            }
            if (courseId.isNullOrEmpty()) {
                Log.i(ACTION_TAG, "showTeacher skip: courseId empty")
                return
            }
            Log.i(ACTION_TAG, "showTeacher trigger, courseId=$courseId")
            teacherShown = true
            action = null
            CourseUtils.loadClassInfo(activity, courseId)
        }
    }

    /**
     * Replaced each time setupTabs rebuilds the navigator. selectPremiumTabIfNeeded uses it to
     * highlight a tab from code.
     */
    private var tabHelper: ChapterTabHelper? = null
    /**
     * True means the mission list is open. requestPreClassData sets it to false when every mission
     * is done, and bindPreContentToggle flips it on click.
     */
    private var preContentExpanded: Boolean = true

    /**
     * A new Timer is created at each scroll stop. It is cancelled when the next scroll starts and
     * in onDestroy.
     */
    private var floatTimer: Timer? = null

    /**
     * Timer tasks run off the main thread, so the slide-back animation is posted to the main
     * thread. It returns the button to translationX 0 and alpha 1.
     */
    private inner class FloatTask : TimerTask() {
        override fun run() {
            catching {
                ScopeUtils.doInMainThread {
                    binding.ivChooseFund.animate().translationX(0f).alpha(1f).setDuration(400).start()
                }
            }
        }
    }

    /**
     * Stops repeated onScrollStart callbacks within one gesture from cancelling and restarting the
     * hide animation.
     */
    private var scrolling = false
    /**
     * Computed after layout by the post below. It is the gap to the screen's right edge plus two
     * thirds of the button's width.
     */
    private var fundOffsetX = 0.0f
    private fun showChooseFund(bean: ChooseFoundBean) {
        catching {
            EventTracker.onEvent(
                this,
                "studycenter_choose_${if (bean.type == 1) "fund" else "stock"}_suspended_page",
                mapOf("position" to "1"), true
            )
            binding.ivChooseFund.post {
                catching {
                    // Example: screen 1080, right 1040, width 150 gives 40 + 100 = 140. Shifted
                    // right by that much, one third of the button stays on screen.
                    fundOffsetX = (DisplayUtils.getScreenWidth() - binding.ivChooseFund.right) + binding.ivChooseFund.width * 2 / 3f
                }
            }
            binding.svRoot.setOnScrollStatusListener(object : GradationScrollView.OnScrollStatusListener {
                override fun onScrollStart() {
                    catching {
                        // A bare return here leaves onScrollStart, because catching is inline.
                        if (scrolling) return
                        scrolling = true
                        floatTimer?.cancel()
                        // The button only hides when fully shown, so a half-finished animation is
                        // not restarted.
                        if (binding.ivChooseFund.translationX == 0f) {
                            binding.ivChooseFund.animate()
                                .translationX(if (DisplayUtils.getScreenWidth() / 2 < binding.ivChooseFund.right) fundOffsetX else -fundOffsetX)
                                .alpha(0.5f).setDuration(400).start()
                        }
                    }
                }

                override fun onScrollStop() {
                    catching {
                        scrolling = false
                        // 500 ms after scrolling stops, FloatTask slides the button back. A new
                        // scroll start before then cancels the task.
                        floatTimer = Timer().apply { schedule(FloatTask(), 500) }
                    }
                }
            })

            // The placeholder drawable follows bean.type: 1 means fund, anything else stock.
            ImageLoader.loadImage(
                binding.ivChooseFund, context, bean.iconUrl,
                if (bean.type == 1) R.drawable.icon_choose_fund else R.drawable.icon_choose_shares
            )
            binding.ivChooseFund.setOnClickListener {
                catching {
                    ClickTracker.trackClick(it)
                    // Taps that ClickGuard rejects as too fast are ignored. The click is still
                    // tracked above.
                    if (ClickGuard.isFastClick(it))
                        return@setOnClickListener
                    EventTracker.onEvent(
                        this,
                        "studycenter_choose_${if (bean.type == 1) "fund" else "stock"}_suspended_click",
                        mapOf("position" to "1"), true
                    )
                    if (!TextUtils.isEmpty(bean.iconUrl)) {
                        with(NavKt) { openWebViewFromFragment(bean.visitUrl) }
                    }
                }
            }
        }
    }

    /**
     * The button is only made visible and wired when the server answers show == 1. Otherwise the
     * view is left as laid out.
     */
    private fun getChooseFoundData() {
        catching {
            AutoRequest.params {
                catching {
                    put("courseId", courseId ?: "")
                }
            }.queryFundStockButton(onSuccess = {
                catching {
                    if (it.show == 1) {
                        binding.ivChooseFund.visibility = View.VISIBLE

                        showChooseFund(it)

                        val trackId = UUID.randomUUID().toString()
                        // The tag identifies this view to the exposure tracker and must be set
                        // before ExposureTracker is created.
                        binding.ivChooseFund.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag,
                            TrackEventData("", "CourseFund", courseId ?: "", uuid = trackId)
                        )
                        // The tracker is created 600 ms later, after the tag above is on the view.
                        binding.ivChooseFund.postDelayed({
                            catching {
                                fundExposure = ExposureTracker(this, listOf(binding.ivChooseFund))
                                fundExposure?.start()
                            }
                        }, 600)
                    }
                }
            }, showLoading = false)
        }
    }

    /**
     * Picks the live course to highlight and styles the list header and status icon for it, then
     * rebuilds or refreshes the tabs.
     */
    private fun bindLiveHeader(
        chapterInfos: List<LearnCenterChapterInfo>?,
        liveInfos: List<LiveCourseInfo>?,
        practiceLiveInfo: AllPracticeLiveCourseInfo?,
    ) {
        catching {
            // Clearing first means no stale header is left when no course qualifies.
            liveAdapter.setHeaderView(null)
            // A live course wins; otherwise the first of today's upcoming ones
            var activeLive: LiveCourseInfo? = null
            // Example: statuses [3 today, 1] pick the first, then the status-1 entry overrides it
            // and the loop breaks. [3 not today, 3 today] picks the second.
            if (liveInfos != null) {
                for (info in liveInfos) {
                    if (info.status == 1) {
                        activeLive = info
                        break
                    }
                    if (info.status == 3 && info.isToday && activeLive == null) {
                        activeLive = info
                    }
                }
            }

            if (activeLive != null) {
                // The status icon stays hidden while tab 1 is selected.
                binding.ivLiveStatus.visibility = if (tabIndex == 1) View.GONE else View.VISIBLE

                // activeLive is only ever status 1 or 3 here, so a header view is always set in
                // this branch.
                liveAdapter.setHeaderView(
                    if (activeLive.status == 1 || activeLive.status == 3) liveHeader.root.apply {
                        visibility = View.VISIBLE
                    } else null
                )

                if (activeLive.status == 1) {
                    liveHeader.tvLiveName.text = String.format("直播中: %s", activeLive.courseName)
                    binding.ivLiveStatus.setImageResource(R.drawable.icon_chapter_living)

                    liveHeader.ivLive.visibility = View.VISIBLE
                    liveHeader.ivLive.loadDrawableRes(context, R.drawable.icon_home_playing)

                    liveHeader.tvLiveName.setTextColor(-0x26c4e1)
                    liveHeader.tvLiveStatus.setTextColor(-0x26c4e1)
                    liveHeader.tvLiveStatus.text = "进直播"
                    liveHeader.tvLiveStatus.background = DrawableCreator.Builder()
                        .setSolidColor(-0x30b0c)
                        .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                        .setStrokeColor(-0x2d6df)
                        .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                        .build()
                    // The live style uses a fixed 76×24 dp pill. The soon branch resets to
                    // wrap_content, because the same header view is reused across refreshes.
                    liveHeader.tvLiveStatus.layoutParams = liveHeader.tvLiveStatus.layoutParams.apply {
                        width = DisplayUtils.dpToPx(76f)
                        height = DisplayUtils.dpToPx(24f)
                    }
                    // A val copy gives the click lambda a stable non-null value; the var
                    // activeLive cannot be smart-cast inside it.
                    val liveInfo = activeLive
                    liveHeader.tvLiveStatus.setOnClickListener { it.onLiveClick(liveInfo) }
                } else if (activeLive.status == 3) {
                    liveHeader.tvLiveName.text = String.format("即将开播: %s", activeLive.courseName)
                    binding.ivLiveStatus.setImageResource(R.drawable.icon_chapter_live_soon)

                    liveHeader.ivLive.visibility = View.GONE
                    liveHeader.ivLive.loadDrawableRes(context, 0)

                    liveHeader.tvLiveName.setTextColor(-0xcccccd)
                    liveHeader.tvLiveStatus.setTextColor(-0x666667)
                    liveHeader.tvLiveStatus.text = "${activeLive.liveStartTime}开始  "
                    liveHeader.tvLiveStatus.background = null
                    liveHeader.tvLiveStatus.layoutParams = liveHeader.tvLiveStatus.layoutParams.apply {
                        width = LinearLayout.LayoutParams.WRAP_CONTENT
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                    liveHeader.tvLiveStatus.setOnClickListener { it.onLiveSoonClick() }
                }
            }

            // Runs whether or not a live course was found, so the tabs always reflect the newest
            // lists.
            setupTabs(buildTabNames(liveInfos, practiceLiveInfo), chapterInfos, liveInfos, practiceLiveInfo)
        }
    }

    /**
     * Opens the live page for this course's linkUrl, after click tracking and the fast-click
     * guard.
     */
    private fun View.onLiveClick(info: LiveCourseInfo) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) { this@ChapterListFragment.openLiveWebViewFromFragment(info.linkUrl) }
        }
    }

    private fun View.onLiveSoonClick() {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
        }
    }

    /**
     * Points rvChapter at the adapter for the chosen tab and feeds it the cached data. The meaning
     * of position 1 depends on the titles: with the live title present it is the live list,
     * otherwise it is the practice list.
     */
    fun switchTab(
        position: Int,
        tabs: Array<String>,
        practiceLiveInfo: AllPracticeLiveCourseInfo?,
    ) {
        catching {
            tabIndex = position
            if (position == 0) {
                // The status icon shows only when there is more than one tab and a live header
                // exists.
                binding.ivLiveStatus.visibility =
                    if (tabs.size > 1 && liveAdapter.getHeaderView() != null) View.VISIBLE else View.GONE
                binding.rvChapter.adapter = courseAdapter
                courseAdapter.setData(learnCenterChapters)
                binding.layoutEvaluate.visibility = if (hasCourseComment) View.VISIBLE else View.GONE
            } else if (position == 1) {
                // Example: titles [chapters, practice] make position 1 the practice list, because
                // the live title is absent.
                val livePremiumIndex = "精品公开课" in tabs
                if (livePremiumIndex) {
                    binding.ivLiveStatus.visibility = View.GONE
                    binding.rvChapter.adapter = liveAdapter
                    liveAdapter.setData(liveCourseInfos)
                    binding.layoutEvaluate.visibility = View.GONE
                } else if (practiceLiveInfo != null) {
                    binding.rvChapter.adapter = handsOnLiveAdapter
                    handsOnLiveAdapter.setData(buildPracticeList(practiceLiveInfo))
                }
            } else {
                binding.ivLiveStatus.visibility =
                    if (tabs.size > 1 && liveAdapter.getHeaderView() != null) View.VISIBLE else View.GONE
                if (practiceLiveInfo != null) {
                    binding.rvChapter.adapter = handsOnLiveAdapter
                    handsOnLiveAdapter.setData(buildPracticeList(practiceLiveInfo))
                }
            }
        }
    }

    /**
     * Caches the lists. If the navigator exists and the titles are unchanged, it only refreshes
     * the current tab's list and keeps the selection. Otherwise it rebuilds the indicator and
     * shows the chapter list.
     */
    private fun setupTabs(
        tabNames: Array<String>,
        chapterInfos: List<LearnCenterChapterInfo>?,
        liveInfos: List<LiveCourseInfo>?,
        practiceLiveInfo: AllPracticeLiveCourseInfo?,
    ) {
        catching {
            learnCenterChapters = chapterInfos
            liveCourseInfos = liveInfos
            // Titles are compared by content, since buildTabNames returns a new array on every
            // call.
            if (binding.magicIndicator.navigator != null && tabNames.contentEquals(this.tabNames)) {
                when (tabIndex) {
                    0 -> {
                        binding.rvChapter.adapter = courseAdapter
                        courseAdapter.setData(learnCenterChapters)
                    }

                    1 -> {
                        if ("精品公开课" in tabNames) {
                            binding.rvChapter.adapter = liveAdapter
                            liveAdapter.setData(liveCourseInfos)
                        } else if (practiceLiveInfo != null) {
                            binding.rvChapter.adapter = handsOnLiveAdapter
                            handsOnLiveAdapter.setData(buildPracticeList(practiceLiveInfo))
                        }
                    }

                    2 -> {
                        if (practiceLiveInfo != null) {
                            binding.rvChapter.adapter = handsOnLiveAdapter
                            handsOnLiveAdapter.setData(buildPracticeList(practiceLiveInfo))
                        }
                    }
                }
                return
            }
            // Saved before building, so the next identical title list takes the refresh-only path
            // above.
            this.tabNames = tabNames

            binding.rvChapter.adapter = courseAdapter
            courseAdapter.setData(learnCenterChapters)

            // Without a context no navigator is built, but the chapter list has already been
            // bound.
            context?.let {
                val helper = ChapterTabHelper()
                tabHelper = helper
                binding.magicIndicator.navigator = CommonNavigator(it).apply {
                    // Tabs keep their own widths instead of sharing the full width equally.
                    setAdjustMode(false)
                    adapter = ChapterTabAdapter(tabNames, this@ChapterListFragment, practiceLiveInfo, helper)
                }
                helper.attach(binding.magicIndicator)
            }
        }
    }

    /**
     * Joins today's and history entries into one list and marks every history item. It returns
     * null when today's list is null, even if history exists.
     */
    private fun buildPracticeList(
        practiceLiveInfo: AllPracticeLiveCourseInfo,
    ): List<PracticeLiveCourseInfo>? {
        val today = practiceLiveInfo.todayLiveInfoList ?: return null
        // onEach sets isHistory on the history objects themselves. Calling this again just sets
        // the same flag.
        val history = (practiceLiveInfo.historyLiveInfoList ?: emptyList()).onEach {
            it.isHistory = true
        }
        val list = today + history
        // The first history item carries the history section title
        val firstHistoryIndex = practiceLiveInfo.todayLiveInfoList?.size ?: 0
        // Example: today 2 and history 3 give size 5, so index 2 gets the title. With empty
        // history the index equals the size and nothing is flagged.
        if (firstHistoryIndex in 0 until list.size) {
            list[firstHistoryIndex].showHistoryTitle = true
        }
        return list
    }

    /**
     * Gives one to three titles. The chapter title is always first, the live title needs non-empty
     * liveInfos, and the practice title needs at least one non-empty practice list.
     */
    private fun buildTabNames(
        liveInfos: List<LiveCourseInfo>?,
        practiceLiveInfo: AllPracticeLiveCourseInfo?,
    ): Array<String> {
        var names = if (liveInfos.isNullOrEmpty()) arrayOf("课程表") else arrayOf("课程表", "精品公开课")
        // Example: liveInfos empty, today list empty, history list of 2 gives two titles, chapters
        // and practice.
        if (practiceLiveInfo != null &&
            !(practiceLiveInfo.todayLiveInfoList.isNullOrEmpty() &&
                practiceLiveInfo.historyLiveInfoList.isNullOrEmpty())
        ) {
            names += "实操直播"
        }
        return names
    }

    /**
     * Binds one of three chained mission rows. A status of 3 means done. Each connecting line
     * takes its colour from the status of the mission before it, and the first row's left line and
     * the last row's right line are hidden.
     */
    private fun bindMissionItem(
        itemBinding: ItemPreClassBinding,
        missionId: Int,
        questionUrl: String? = null,
        addTeacherFlag: Boolean = false,
    ) {
        catching {
            var status = 0
            itemBinding.lineLeft.visibility =
                if (missionId == 1) View.INVISIBLE else View.VISIBLE
            itemBinding.lineRight.visibility =
                if (missionId == 3) View.INVISIBLE else View.VISIBLE

            itemBinding.tvIndex.text = missionId.toString()
            when (missionId) {
                1 -> {
                    // The !! calls rely on requestPreClassData having set beforeCourseDetail
                    // first.
                    status = beforeCourseDetail!!.addTeacherStatus
                    itemBinding.lineRight.setBackgroundColor(
                        if (beforeCourseDetail!!.addTeacherStatus == 3) -0x1444 else -0x202021
                    )
                    itemBinding.tvTitle.text = "添加班主任微信"
                    itemBinding.tvAction.text = if (status == 3) "已添加" else "去添加"
                    itemBinding.root.setOnClickListener { it.onAddTeacherClick(addTeacherFlag) }
                }

                2 -> {
                    status = beforeCourseDetail!!.letterOfAdviceStatus
                    itemBinding.lineLeft.setBackgroundColor(
                        if (beforeCourseDetail!!.addTeacherStatus == 3) -0x2324 else -0x202021
                    )
                    itemBinding.lineRight.setBackgroundColor(
                        if (beforeCourseDetail!!.letterOfAdviceStatus == 3) -0x2324 else -0x202021
                    )
                    itemBinding.tvTitle.text = "领取入学通知书"
                    itemBinding.tvAction.text = if (status == 3) "已领取" else "领取"
                    itemBinding.root.setOnClickListener { it.onAdmissionClick() }
                }

                3 -> {
                    status = beforeCourseDetail!!.questionnaire
                    itemBinding.lineLeft.setBackgroundColor(
                        if (beforeCourseDetail!!.letterOfAdviceStatus == 3) -0x2324 else -0x202021
                    )
                    itemBinding.tvTitle.text = "完成入营调查问卷"
                    itemBinding.tvAction.text = if (status == 3) "已完成" else "去完成"
                    // When the questionnaire is 0 the row is styled as locked and gets the locked
                    // toast. The return skips the completion check below, so allMissionsCompleted
                    // is left unchanged for it.
                    if (beforeCourseDetail!!.questionnaire == 0) {
                        itemBinding.ivDone.visibility = View.GONE
                        itemBinding.tvIndex.visibility = View.VISIBLE
                        itemBinding.tvAction.setTextColor(-0x666667)
                        itemBinding.tvAction.background = DrawableCreator.Builder()
                            .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                            .setSolidColor(-0x9090a)
                            .build()
                        itemBinding.tvTitle.setTextColor(-0x666667)
                        itemBinding.root.setOnClickListener { it.onLockedMissionClick() }
                        return
                    }
                    itemBinding.root.setOnClickListener { it.onQuestionnaireClick(questionUrl) }
                }
            }

            // Folded once per bound row, so one unfinished row keeps the mission block expanded.
            allMissionsCompleted = allMissionsCompleted && status == 3

            itemBinding.tvIndex.visibility = if (status == 3) View.GONE else View.VISIBLE
            itemBinding.ivDone.visibility = if (status == 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests the chapter list, then the practice-live data for the same course. On success
     * fillData gets both; if the second request fails, fillData gets only the chapter list. If the
     * first request fails, the refresh is just finished.
     */
    private fun getData() {
        catching {
            AutoRequest.params {
                catching {
                    put("courseId", courseId ?: "")
                }
            }.getChapterListV2({ data ->
                catching {
                    AutoRequest.params {
                        catching {
                            put(
                                "courseId", arguments?.getString("COURSE_ID")
                                    ?: arguments?.getString("id") ?: ""
                            )
                        }
                    }.getAllPracticeLiveCourse({ practiceLiveData ->
                        fillData(data, practiceLiveData)
                    }, {
                        fillData(data)
                    }, false, false)

                    // The notice and the progress line replace each other, based on noticeFlag.
                    // This runs as soon as the second request is sent, before fillData.
                    binding.layoutNotice.visibility = if (data.noticeFlag) View.VISIBLE else View.GONE
                    binding.tvLearnProgress.visibility = if (data.noticeFlag) View.GONE else View.VISIBLE
                }
            }, {
                catching {
                    binding.refreshLayout.finishRefresh()
                }
            }, false)
        }
    }

    /**
     * Asks whether the order has expired, then shows the overdue dialog with the result. Errors
     * and the loading indicator are suppressed.
     */
    private fun checkCourseOverdue() {
        catching {
            if (orderId.isNullOrEmpty()) return
            AutoRequest.params {
                catching {
                    put("courseId", courseId ?: "")
                    put("orderId", orderId ?: "")
                }
            }.checkCourseOverdue(onSuccess = { info ->
                catching {
                    activity?.let { DialogUtil.showCourseOverdueDialog(it, info, false) }
                }
            }, showLoading = false, showError = false)
        }
    }

    /**
     * Loads the drainage config and then its image through Glide. DrainageImageTarget receives
     * this fragment and the config once the image is ready.
     */
    private fun showCourseDrainageDialog() {
        catching {
            if (drainageShown) return
            AutoRequest.params {}.getCourseDrainageConfig(
                courseId ?: "",
                onSuccess = success@{ config ->
                    catching {
                        // If the activity has been destroyed in the meantime, the image is not
                        // loaded, so requireActivity is not reached with a dead host.
                        if (ImageLoader.isDestroyed(activity)) return@success
                        Glide.with(requireActivity()).load(config.imgUrl)
                            .apply(
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .into(DrainageImageTarget(this, config))
                    }
                },
                showLoading = false,
                showError = false
            )
        }
    }

    /**
     * Loads the pre-class missions and binds them in order 1, 2, and then 3 only when a
     * questionnaire with a non-empty URL exists. It then collapses the block if all are done, tags
     * it for exposure and wires the toggle.
     */
    private fun requestPreClassData() {
        catching {
            AutoRequest.params {
                catching {
                    val courseId = (arguments?.getString("COURSE_ID")
                        ?: arguments?.getString("id") ?: "")
                    put("courseId", courseId)
                }
            }.getBeforeCourseDetail(onSuccess = { preClassRsp ->
                catching {
                    beforeCourseDetail = preClassRsp

                    bindMissionItem(binding.itemMission1, 1, addTeacherFlag = preClassRsp.isWhiteNonBuy == 1)
                    bindMissionItem(binding.itemMission2, 2)
                    if (preClassRsp.isQuestionnaire == 1 && (preClassRsp.questionUrl.isNullOrEmpty()).not()) {
                        binding.itemMission3.root.visibility = View.VISIBLE
                        // Mission 2's right line is shown only when mission 3 follows it.
                        // Otherwise the row ends at mission 2.
                        binding.itemMission2.lineRight.visibility = View.VISIBLE
                        bindMissionItem(binding.itemMission3, 3, preClassRsp.questionUrl)
                    } else {
                        binding.itemMission3.root.visibility = View.GONE
                        binding.itemMission2.lineRight.visibility = View.INVISIBLE
                    }

                    // This only ever collapses the block; it never expands it when a mission
                    // becomes undone.
                    if (allMissionsCompleted) {
                        binding.llPreContent.visibility = View.GONE
                        binding.layoutPreSummary.visibility = View.VISIBLE
                        preContentExpanded = false
                    }

                    val trackId = UUID.randomUUID().toString()
                    binding.llPreClass.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData("", "CoursePre", courseId ?: "", uuid = trackId)
                    )
                    // The block is tagged above first, then the tracker is created 600 ms later,
                    // as for the other tracked views.
                    binding.llPreClass.postDelayed({
                        catching {
                            preClassExposure = ExposureTracker(this, listOf(binding.llPreClass))
                            preClassExposure?.start()
                        }
                    }, 600)

                    binding.llPreClass.visibility = View.VISIBLE
                    bindPreContentToggle()
                }
            }, showLoading = false, showError = false)
        }
    }

    /**
     * The arrow sits at −180° when expanded and 0° when collapsed. Each click animates to the
     * other state and shows the summary only while collapsed.
     */
    private fun bindPreContentToggle() {
        catching {
            binding.ivPreArrow.rotation = if (preContentExpanded) -180f else 0f
            binding.llPreClass.setOnClickListener {
                catching {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // The same ContentTransition type is passed whether expanding or collapsing.
                    // Only the ja call differs.
                    if (!preContentExpanded) {
                        ja.c(binding.llPreContent, ContentTransition())
                        binding.ivPreArrow.animate().rotation(-180f).setDuration(300).start()
                        binding.layoutPreSummary.visibility = View.GONE
                    } else {
                        ja.a(binding.llPreContent, ContentTransition())
                        binding.ivPreArrow.animate().rotation(0f).setDuration(300).start()
                        binding.layoutPreSummary.visibility = View.VISIBLE
                    }
                    preContentExpanded = !preContentExpanded
                }
            }
        }
    }

    /**
     * Binds one chapter-list response, optionally with practice-live data. The order matters: old
     * trackers stop before their views are rebound, the tabs exist before a tab is selected, and
     * the one-shot actions run last.
     */
    private fun fillData(data: ChapterList, practiceLiveInfo: AllPracticeLiveCourseInfo? = null) {
        catching {
            Log.i(
                ACTION_TAG,
                "fillData mAction=$action, mCourseId=$courseId, welfareLink=${data.welfareLink}, hasShownTeacher=$teacherShown, hasSelectedPremiumTab=$premiumTabSelected"
            )
            binding.refreshLayout.finishRefresh()
            binding.tvCourseName.text = data.courseName
            pageTitle = data.courseName.toString()
            binding.titleLayout.setTitleText(data.courseName)
            // The page event is only sent when the title layout has no track event attached.
            if (binding.titleLayout.getTrackEvent() == null) {
                EventTracker.onEvent(
                    this,
                    "studycenter_course_chart_list_page",
                    linkedMapOf<String, String>().apply {
                        data.courseName?.let { put("course_name", it) }
                    },
                    true
                )
            }
            // The old tracker stops even if the block is then hidden, so a tracker never outlives
            // its data.
            preClassExposure?.stop()
            if (data.beforeCourseInfo != null) {
                binding.tvFinishNumber.text = String.format("%s人已完成", data.beforeCourseInfo!!.finishNumber)
                requestPreClassData()
            } else {
                binding.llPreClass.visibility = View.GONE
            }
            binding.tvLearnProgress.text =
                String.format(
                    Locale.getDefault(),
                    "已学习：%d/%d",
                    data.courseFinishNum,
                    data.courseChapterNum
                )
            bindLiveHeader(data.learnCenterChapterInfo, data.liveCourseInfos, practiceLiveInfo)
            // Same inputs as in bindLiveHeader just above, so the index searched matches the
            // navigator that was just built.
            selectPremiumTabIfNeeded(buildTabNames(data.liveCourseInfos, practiceLiveInfo), practiceLiveInfo)

            binding.tvWelfare.visibility =
                if (data.welfareLink.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvWelfare.setOnClickListener { it.onWelfareClick(data) }
            bindNoteEntry(data)

            questionExposure?.stop()
            evaluateExposure?.stop()
            val courseCommentInfo = data.courseCommentInfo
            if (courseCommentInfo != null) {
                hasCourseComment = true
                // The evaluate area is only visible on the chapter tab; switchTab restores it
                // later using hasCourseComment.
                binding.layoutEvaluate.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
                // The when yields null only when version is non-zero and questionUrl is null,
                // because let is then skipped. So the run block below hides the evaluate area in
                // that case alone. The explicit Unit keeps branch 0 non-null.
                when (courseCommentInfo.version) {
                    0 -> {
                        binding.layoutQuestion.visibility = View.GONE
                        binding.courseEvaluateLayout.setData(
                            activity,
                            courseId ?: "",
                            "",
                            0,
                            courseCommentInfo
                        )
                        // Exposure is only tracked when isShow is 1.
                        if (courseCommentInfo.isShow == 1) {
                            val trackId = UUID.randomUUID().toString()
                            binding.courseEvaluateLayout.setTag(
                                R.id.qiniu_track_event_recyclerview_item_tag,
                                TrackEventData("", "CourseEvaluate", courseId ?: "", uuid = trackId)
                            )
                            binding.courseEvaluateLayout.postDelayed({
                                catching {
                                    evaluateExposure = ExposureTracker(this, listOf(binding.courseEvaluateLayout))
                                    evaluateExposure?.start()
                                }
                            }, 600)
                        } else {
                            Unit
                        }
                    }

                    else -> {
                        courseCommentInfo.questionUrl?.let { url ->
                            binding.courseEvaluateLayout.visibility = View.GONE
                            binding.layoutQuestion.visibility = View.VISIBLE
                            binding.layoutQuestion.setOnClickListener { it.onQuestionUrlClick(url) }
                            val trackId = UUID.randomUUID().toString()
                            binding.layoutQuestion.setTag(
                                R.id.qiniu_track_event_recyclerview_item_tag,
                                TrackEventData("", "CourseQuestion", courseId ?: "", uuid = trackId)
                            )
                            binding.layoutQuestion.postDelayed({
                                catching {
                                    questionExposure = ExposureTracker(this, listOf(binding.layoutQuestion))
                                    questionExposure?.start()
                                }
                            }, 600)
                        }
                    }
                } ?: run {
                    binding.layoutEvaluate.visibility = View.GONE
                    hasCourseComment = false
                }
            } else {
                binding.layoutEvaluate.visibility = View.GONE
                hasCourseComment = false
            }

            // The drainage dialog and the teacher action come after the screen is bound. Each
            // guards itself against repeats.
            showCourseDrainageDialog()
            showTeacherIfNeeded()

            rewardExposure?.stop()
            // The reward entry is only styled when a URL exists. Its old tracker is stopped either
            // way.
            if (!data.openCardRewardUrl.isNullOrEmpty()) {
                bindRewardEntry(data.openCardRewardUrl, data.linkType)
            }
        }
    }

    /**
     * Turns the title's right text into a styled reward button and tracks its exposure.
     */
    private fun bindRewardEntry(url: String, linkType: Int) {
        catching {
            binding.titleLayout.setSubtitleText("打卡奖励")
            binding.titleLayout.tvRight.setTextColor(-0x26c4e1)
            binding.titleLayout.tvRight.setPadding(DisplayUtils.dpToPx(7f), 0, DisplayUtils.dpToPx(3f), 0)
            binding.titleLayout.tvRight.layoutParams =
                (binding.titleLayout.tvRight.layoutParams as RelativeLayout.LayoutParams).apply {
                    height = DisplayUtils.dpToPx(30f)
                    marginEnd = 0
                }
            context?.let { ctx ->
                ContextCompat.getDrawable(ctx, R.drawable.icon_course_punch_in_reward)?.let {
                    // setCompoundDrawables uses the drawable's bounds as they stand, so they are
                    // set to its minimum size first.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    binding.titleLayout.tvRight.compoundDrawablePadding = DisplayUtils.dpToPx(5f)
                    binding.titleLayout.tvRight.setCompoundDrawables(it, null, null, null)
                }
            }

            binding.titleLayout.tvRight.background = DrawableCreator.Builder()
                .setCornersRadius(
                    DisplayUtils.dpToPx(18f).toFloat(),
                    0f,
                    DisplayUtils.dpToPx(18f).toFloat(),
                    0f
                )
                .setSolidColor(-1)
                .build()
            binding.titleLayout.tvRight.setOnClickListener { it.onRewardClick(url, linkType) }
            val trackId = UUID.randomUUID().toString()
            binding.titleLayout.tvRight.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData("", "CourseReward", courseId ?: "", uuid = trackId)
            )
            binding.titleLayout.tvRight.postDelayed({
                catching {
                    rewardExposure = ExposureTracker(this, listOf(binding.titleLayout.tvRight))
                    rewardExposure?.start()
                }
            }, 600)
        }
    }

    /**
     * Opens the reward page with the given link type, after click tracking and the fast-click
     * guard.
     */
    private fun View.onRewardClick(url: String, linkType: Int) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) { this@ChapterListFragment.openWebPage(url, linkType = linkType) }
        }
    }

    /**
     * Opens NoteListFragment in a container and passes the current course id as COURSE_ID.
     */
    private fun View.onNoteClick() {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) { this@ChapterListFragment.startContainerFromFragment(
                NoteListFragment::class.java.canonicalName,
                Bundle().apply { putString("COURSE_ID", courseId) }) }
        }
    }

    private fun View.onWelfareClick(data: ChapterList) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) { this@ChapterListFragment.openWebViewFromFragment(data.welfareLink) }
        }
    }

    /**
     * The flag is true when isWhiteNonBuy is 1. Such users get a toast instead of the class info.
     */
    private fun View.onAddTeacherClick(addTeacherFlag: Boolean) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            if (addTeacherFlag) {
                ToastUtils.show(
                    this@ChapterListFragment,
                    "白名单非购课用户暂不支持添加"
                )
                return
            }
            CourseUtils.loadClassInfo(
                activity, arguments?.getString("COURSE_ID")
                    ?: arguments?.getString("id") ?: ""
            )
        }
    }

    /**
     * The course id is appended to the LETTER_ADMISSION base URL from Constants.
     */
    private fun View.onAdmissionClick() {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) {
                this@ChapterListFragment.openWebViewFromFragment(
                    Constants.getShareUrlConfig()
                        .LETTER_ADMISSION
                        .plus(
                            arguments?.getString("COURSE_ID") ?: arguments?.getString("id")
                            ?: ""
                        )
                )
            }
        }
    }

    private fun View.onLockedMissionClick() {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            ToastUtils.show(this@ChapterListFragment, "请解锁之前全部步骤")
        }
    }

    /**
     * isGetQuestion is called first, and the questionnaire URL only opens in its success callback.
     */
    private fun View.onQuestionnaireClick(url: String?) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            AutoRequest.params {
                catching {
                    put(
                        "courseId", arguments?.getString("COURSE_ID")
                            ?: arguments?.getString("id") ?: ""
                    )
                }
            }.isGetQuestion({
                catching {
                    with(NavKt) { this@ChapterListFragment.openWebViewFromFragment(url) }
                }
            })
        }
    }

    private fun View.onQuestionUrlClick(url: String) {
        catching {
            ClickTracker.trackClick(this)
            if (ClickGuard.isFastClick(this)) return
            with(NavKt) { this@ChapterListFragment.openWebViewFromFragment(url) }
        }
    }

    /**
     * The note entry shows only when noteType is 1. The click handler is set either way.
     */
    private fun bindNoteEntry(data: ChapterList) {
        catching {
            binding.tvNote.visibility = if (data.noteType == 1) View.VISIBLE else View.GONE
            binding.tvNote.setOnClickListener { it.onNoteClick() }
        }
    }

    /**
     * Example: a bundle with COURSE_ID=12 and action=showTeacher gives "{COURSE_ID=12,
     * action=showTeacher}". Key order follows the bundle.
     */
    private fun bundleArgsSummary(bundle: Bundle): String {
        return bundle.keySet().joinToString(prefix = "{", postfix = "}") { key -> "$key=${bundle.get(key)}" }
    }

    /**
     * Static accessors that let code outside the class read and drive the fragment's private
     * state.
     */
    companion object {
        const val ACTION_TAG = "ChapterListAction"
        const val ACTION_SHOW_TEACHER = "showTeacher"
        const val ACTION_SHOW_DINNER = "showDinner"

        /**
         * Marks the drainage dialog as shown for this fragment, so it is offered once.
         */
        fun setDrainageShown(fragment: ChapterListFragment, shown: Boolean) {
            fragment.drainageShown = shown
        }

        // What the fragment's helper classes (CourseIdParamFiller, CourseInfoHandler, LoadErrorHandler,
        // FloatInAnimation) read and call on it.
        fun getCourseId(fragment: ChapterListFragment): String? = fragment.courseId

        fun getBinding(fragment: ChapterListFragment): FragmentChapterListBinding = fragment.binding

        fun isScrolling(fragment: ChapterListFragment): Boolean = fragment.scrolling

        /**
         * Passes straight through to fillData with the given practice info.
         */
        fun fillDataChecked(fragment: ChapterListFragment, list: ChapterList, info: AllPracticeLiveCourseInfo?) {
            fragment.fillData(list, info)
        }

        /**
         * fillData with its defaults: bit 2 of mask leaves practiceLiveInfo at its default.
         */
        fun fillDataWithDefaults(fragment: ChapterListFragment, list: ChapterList, info: AllPracticeLiveCourseInfo?, mask: Int, marker: Any?) {
            if (mask and 2 != 0) fragment.fillData(list) else fragment.fillData(list, info)
        }
    }
}

// Runs the block and reports any exception instead of letting it propagate
private inline fun catching(block: () -> Unit) {
    // Because this function is inline, a bare return inside the block leaves the calling method;
    // that is how the early returns in the guarded methods work. Only Exception is caught, so
    // Errors still propagate.
    try {
        block()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
