/*
 * Builds and runs the home tab. It first restores each section from JSON cached in MMKV, then
 * requests fresh data for the banners, course, circle, real-stuff, video, king-kong grid, AI
 * entry, free VIP and floating benefit, and caches each response under the same key that loadCache
 * reads back. onResume, onPause and onHiddenChanged start and stop banner loops, media playback
 * and exposure reporting. onResume and a 500 ms delayed block in onHiddenChanged share
 * pendingRefresh and hidden, so that a resume followed by a show reloads once. autoPlayMedia
 * decides between homeCourse and homeVideo by visible ratio, and scrolling slides the floating
 * benefit out and, through FloatTask, back in. Nearly every step catches its exceptions and hands
 * them to ExceptionLogger.
 */
package com.norretor.collegelive.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.f66
import com.chuanglan.shanyan_sdk.gb3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentHomeBinding
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.ItemHomeDistrictBinding
import com.chuanglan.shanyan_sdk.ItemHomeDistrictBinding2
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.zhpan.bannerview.BaseViewHolder
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.FinalHome
import com.norretor.collegelive.data.FinancingVideo
import com.norretor.collegelive.data.HomeCircleList
import com.norretor.collegelive.data.HomeOtherBean
import com.norretor.collegelive.data.HomeOtherItem
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.data.TodaySkuInfo
import com.norretor.collegelive.ui.common.LoginFragment
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.RouterPageMap
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromFragment
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zhpan.bannerview.BaseBannerAdapter
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import org.libpag.PAGFile

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Set by onResume right after its own requestData. The delayed block in onHiddenChanged clears
     * it and, when the page is shown, skips its reload, so a resume followed by a show triggers
     * one request round instead of two.
     */
    private var pendingRefresh = false
    /**
     * Tracks the hidden state, but it is written only inside the 500 ms delayed block of
     * onHiddenChanged. onResume reads it, so for that half second it still holds the previous
     * value. It starts false, so the first onResume always proceeds.
     */
    private var hidden = false
    /**
     * True from the first scroll event until the second callback of the scroll listener runs. It
     * makes the slide-out animation and the timer cancel happen once per scroll gesture instead of
     * on every scroll step.
     */
    private var floatScheduled = false
    /**
     * Holds the Timer that carries the pending FloatTask. A new Timer is created each time the
     * second scroll callback runs; the next scroll start and onDestroyView cancel it, so no stale
     * slide-in is left scheduled.
     */
    private var floatTimer: Timer? = null
    /**
     * Holds (view, timestamp in ms) pairs for the floating benefit. recordExposure appends them
     * and reportFloatExposure passes the list to an5.c.
     */
    private var floatExposures: MutableList<Pair<View, Long>> = ArrayList()
    /**
     * Same pairing for the free VIP block (llCourse). recordFreeVipExposure fills it and
     * reportFreeVipExposure passes it to an5.c.
     */
    private var freeVipExposures: MutableList<Pair<View, Long>> = ArrayList()
    /**
     * Created once per fragment instance, on first access in loadData. onDestroyView unregisters
     * that same instance, and unregisterReceiver needs exactly the object that was registered.
     */
    private val mPlayerStatusBroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) { PlayerStatusReceiver() }
    /**
     * True only until the first onResume has called requestData. It is passed as showHomeAnim, so
     * session-state events for the home requests are sent on that first resume only.
     */
    private var initialLoad = true
    private val visibleRect = Rect()

    /**
     * Receives the status broadcasts registered in loadData and forwards them to homeRealStuff.
     * Only status type 0 is acted on; every other type is ignored.
     */
    inner class PlayerStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                try {
                    // If the extra is missing or of another class, this cast throws; the catch
                    // below logs it and nothing is updated.
                    val data = intent.getSerializableExtra("EXTRA_DATA") as PlayerStatusBean
                    when (data.type) {
                        0 -> {
                            // Every type 0 action except next refreshes the displayed status. next
                            // skips that refresh and also matches no branch of the action switch,
                            // so it changes nothing.
                            if (data.action != "next") {
                                binding.homeRealStuff.updatePlayerStatus(data)
                            }
                            // play, stop and pause pass a playing flag that is true only for play.
                            // complete and allComplete both end up in onPlayComplete. Any other
                            // action does nothing more.
                            when (data.action) {
                                "play", "stop", "pause" -> binding.homeRealStuff.updatePlayState(data, data.action == "play")
                                "complete", "allComplete" -> binding.homeRealStuff.onPlayComplete()
                            }

                        }

                    }

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    /**
     * Wires the listeners, sizes the three banners, registers the player receiver, shows cached
     * content and sets up the floating benefit and the AI animation. beginnerUser is read before
     * loadCache and before the llSection2 decision, so both, and the default loadHomeModule of
     * later requestData calls, use the stored value.
     */
    override fun loadData() {
        try {
            EventTracker.onEvent(this, "home_page")
            // 滚动时切换首页 Tab 图标并收起浮窗，停止滚动后重新判断自动播放并延迟展开浮窗
            binding.scrollView.setOnScrollChangeListener(
                f66({ _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                    try {
                        // Each scroll event re-checks exposure for the items in tracks and for the
                        // four section views, so exposure tracking follows the current scroll
                        // position.
                        tracks.forEach {
                            it.checkExposure()
                        }
                        // The tab switches to the back-to-top icon once scrollY passes one screen
                        // height minus the tab bar height: a 2340 px screen with a 150 px bar
                        // gives 2190 px. Without a MainActivity the bar counts as 0. scrollToTop
                        // and onHiddenChanged use the same threshold.
                        val topHeight = (activity as? MainActivity)?.getTabBarHeight() ?: 0
                        if (scrollY > DisplayUtils.getScreenHeight() - topHeight) {
                            (activity as? MainActivity)?.setHomeTab(
                                R.drawable.icon_tab_home_top,
                                "顶部"
                            )
                        } else {
                            (activity as? MainActivity)?.setHomeTab(R.drawable.icon_tab_home, "首页")
                        }
                        binding.homeCourse.checkExposure()
                        binding.homeCircle.checkExposure()
                        binding.homeVideo.checkExposure()
                        binding.homeRealStuff.checkExposure()
                        // Runs once per gesture. It cancels any pending slide-in and slides the
                        // float out by its own width at half opacity, but only when the float sits
                        // exactly at translationX 0. A float already moved aside, or still
                        // animating, is left alone.
                        if (!floatScheduled) {
                            floatScheduled = true
                            floatTimer?.cancel()
                            if (binding.flContainer.translationX == 0f) {
                                binding.flContainer.animate()
                                    .translationX(binding.flContainer.width.toFloat())
                                    .alpha(0.5f)
                                    .setDuration(400)
                                    .start()
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    // Re-checks which media should auto-play, clears floatScheduled so the next
                    // scroll can slide the float out again, and schedules FloatTask 500 ms later
                    // on a new Timer.
                    try {
                        autoPlayMedia()
                        floatScheduled = false
                        floatTimer = Timer()
                        floatTimer?.schedule(FloatTask(), 500)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            )

            // Read per learner number, defaulting to true, so a user with no stored flag is
            // treated as a beginner. For that user the AI section stays hidden and requestData's
            // default skips the hot-circle request.
            beginnerUser =
                SpStore.getBoolean("beginner_user_${App.app.user.learnNumber}", true)

            //下拉刷新
            binding.refreshLayout.setOnRefreshListener {
                try {
                    //刷新数据
                    requestData(false, true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Wrapped in post, so the margins are read from layout params that are already in
            // place. height = (screen width - left and right margins) * 0.179941; a 1080 px screen
            // with no margins gives 194 px.
            binding.bannerTop.post {
                try {
                    binding.bannerTop.updateLayoutParams<LinearLayout.LayoutParams> {
                        height = ((DisplayUtils.getScreenWidth() - leftMargin - rightMargin) * 0.179941f).toInt()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Same rule with factor 0.576: 1080 px wide with 30 px margins on each side gives
            // (1080 - 60) * 0.576 = 587.5, truncated to 587 px.
            binding.bannerBottom.post {
                try {
                    binding.bannerBottom.updateLayoutParams<LinearLayout.LayoutParams> {
                        height = ((DisplayUtils.getScreenWidth() - leftMargin - rightMargin) * 0.576f).toInt()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // This banner ignores its own margins and subtracts a fixed 50 dp instead. At 3x
            // density, (1080 - 150) * 0.36923078 = 343.38, so the height is 343 px.
            binding.bannerMiddle.post {
                try {
                    binding.bannerMiddle.updateLayoutParams<RelativeLayout.LayoutParams> {
                        height = ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(50f)) * 0.36923078f).toInt()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Registered here and unregistered in onDestroyView. Status updates reach
            // homeRealStuff only while this registration is active.
            context?.registerReceiver(
                mPlayerStatusBroadcastReceiver,
                IntentFilter("com.norretor.collegelive.STATUS_CHANGE_ACTION")
            )

            // Cached sections appear before any network result arrives; the requestData calls made
            // later overwrite them.
            loadCache()
            // The floating benefit is requested only from here. Refresh, resume and show do not
            // ask for it again.
            getBenefitsFloat()
            // Hidden for beginners or when AI is off. refreshHome, onHiddenChanged and
            // getShowAiConfig recompute this visibility later.
            binding.llSection2.visibility =
                if (beginnerUser || !Constants.AppState.isAiOpen) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            loadPagAnimation("ai_entry.pag")
            // The two players pause each other: when the finance video is about to play, the
            // course's featured media pauses, and the other way round, so they do not play
            // together.
            binding.homeVideo.setOnFinanceVideoWillPlay {
                try {
                    binding.homeCourse.pauseFeaturedMedia()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.homeCourse.setOnFeaturedLiveWillPlay {
                try {
                    binding.homeVideo.pauseMainVideo()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Starts all home requests at once; their callbacks may return in any order. skipCache goes
     * only to getFinalHomeV4. isLogin forces banner rebuilds in getCapsule and setOtherBanner.
     * showHomeAnim gates session-state events. loadHomeModule true hides homeCircle and skips
     * getHotCircle. Each success writes its JSON under the MMKV key that loadCache reads, so the
     * next cold start shows the latest data.
     */
    fun requestData(
        skipCache: Boolean,
        isLogin: Boolean = false,
        showHomeAnim: Boolean = false,
        loadHomeModule: Boolean = beginnerUser
    ) {
        try {
            getCapsule(isLogin, showHomeAnim)
            // Free VIP eligibility is requested only while logged in; otherwise llCourse keeps
            // whatever visibility it had.
            if (App.app.isLoggedIn()) {
                getReceiveFreeVip()
            }
            getShowAiConfig()
            AutoRequest.params { }.getFinalHomeV4({
                try {
                    // finishRefresh runs in both the success and the failure callback, so the
                    // pull-to-refresh indicator stops either way.
                    binding.refreshLayout.finishRefresh()
                    MMKV.defaultMMKV().putString("HOME_TAB_FINAL_HOME", mGson.toJson(it))
                    loadFinalHomeData(it)
                    reportSessionState("2", "21", showHomeAnim)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    binding.refreshLayout.finishRefresh()
                    reportSessionState("2", "22", showHomeAnim)
                    val cache = MMKV.defaultMMKV().getString("HOME_TAB_FINAL_HOME", "")
                    // The error layout appears only when no final-home data has ever been cached.
                    // With a cache, the older content stays on screen and only the session event
                    // records the failure.
                    if (cache.isNullOrEmpty()) {
                        binding.layoutErrorStatus.G.visibility = View.VISIBLE
                        // The retry button hides the error layout and calls autoRefresh on the
                        // refresh layout. ClickGuard.isFastClick drops rapid repeat taps.
                        binding.layoutErrorStatus.J.setOnClickListener {
                            try {
                                ClickTracker.trackClick(it)
                                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                binding.layoutErrorStatus.G.visibility = View.GONE
                                binding.refreshLayout.autoRefresh()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, skipCache)
            // Session-state type 5 belongs to this request. getCapsule uses 1 and 3, final home
            // uses 2 and today sku uses 4; each sends 21 from its success callback and 22 from its
            // failure callback.
            if (!loadHomeModule) {
                AutoRequest.params { }.getHotCircle({
                    try {
                        MMKV.defaultMMKV().putString("HOME_TAB_CIRCLE", mGson.toJson(it))
                        binding.homeCircle.setData(this@HomeFragment, it.list)
                        reportSessionState("5", "21", showHomeAnim)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    try {
                        reportSessionState("5", "22", showHomeAnim)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, false, false)
            } else {
                binding.homeCircle.visibility = View.GONE
            }
            // Today sku is cached under HOME_TAB_REAL_STUFF and fills homeRealStuff, the same view
            // the player receiver updates.
            AutoRequest.params { }.getTodaySku({
                try {
                    MMKV.defaultMMKV().putString("HOME_TAB_REAL_STUFF", mGson.toJson(it))
                    binding.homeRealStuff.setData(this@HomeFragment, it)
                    reportSessionState("4", "21", showHomeAnim)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    reportSessionState("4", "22", showHomeAnim)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)
            // No failure callback is given here, so on error the middle banner keeps whatever
            // loadCache or an earlier call put there. isLogin is passed through to force a
            // rebuild.
            AutoRequest.params { }.getHomepageModules({
                try {
                    MMKV.defaultMMKV().putString("HOME_TAB_OTHER", mGson.toJson(it))
                    setOtherBanner(it, isLogin)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = false, showError = false)
            AutoRequest.params { }.queryFinanceForHome({
                try {
                    MMKV.defaultMMKV().putString("HOME_TAB_VIDEO", mGson.toJson(it))
                    binding.homeVideo.setData(this@HomeFragment, it)
                    // After the video list is bound, autoplay is re-checked in post, so the new
                    // item's visible ratio is measured on a later main-loop pass rather than
                    // mid-bind.
                    binding.scrollView.post {
                        try {
                            autoPlayMedia()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    binding.homeVideo.onLoadFailed()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * Requests the grid entries with operationType 7 for beginners and 8 otherwise, at the show
     * position mapped from className, and passes the result to setKingKong. It runs from
     * refreshHome and after every loadFinalHomeData, including the cache restore.
     */
    fun requestKingkong() {
        try {
            AutoRequest.params {
                try {
                    put("operationType", if (Constants.AppState.isBeginnerUser) "7" else "8")
                    put("showPosition", RouterPageMap.pageNameByClassName[className].toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getOperationPosition({
                try {
                    setKingKong(it)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills bannerTop (llSection1) with operationType 4 entries. The adapter is rebuilt only when
     * the list differs from what the banner holds, or when isResume is true. startLoop runs in
     * both cases, so a loop stopped by onPause or a hide starts again. Empty data hides the
     * section and returns before startLoop.
     */
    private fun setBanner(bannerData: List<OperationPositionInfo>, isResume: Boolean) {
        try {
            if (bannerData.isEmpty()) {
                binding.llSection1.visibility = View.GONE
                return
            }
            binding.llSection1.visibility = View.VISIBLE
            if (context != null && (bannerData != binding.bannerTop.data || isResume)) {
                binding.bannerTop.setIndicatorSliderGap(DisplayUtils.dpToPx(5f))
                    .setIndicatorSlideMode(4)
                    .setIndicatorHeight(DisplayUtils.dpToPx(4f))
                    .setIndicatorSliderWidth(DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(10f))
                    .setIndicatorMargin(0, 0, 0, DisplayUtils.dpToPx(5f))
                    .registerLifecycleObserver(lifecycle)
                    .setAdapter(object : BaseBannerAdapter<OperationPositionInfo>() {

                        override fun bindData(
                            holder: BaseViewHolder<OperationPositionInfo>,
                            data: OperationPositionInfo,
                            position: Int,
                            pageSize: Int
                        ) {
                            try {
                                DataBindingUtil.bind<gb3>(holder.itemView)?.run {
                                    ImageLoader.loadImage(G, this@HomeFragment.context, data.backgroundImg, R.drawable.icon_home_banner_default)
                                }
                                // A new uuid is created on every bind, so the same banner item
                                // gets a different uuid each time it is rebound.
                                holder.itemView.setTag(
                                    R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                                        data.backgroundImg ?: "",
                                        "HomeFragmentBanner",
                                        data.id ?: "",
                                        uuid = UUID.randomUUID().toString()
                                    )
                                )
                                // Logs a click event carrying the banner id, then routes by
                                // skipWebType. 1 opens linkUrl as a web page, or goes to
                                // LoginFragment when logged out. 2 navigates by router through the
                                // host activity, and only while the fragment has one. 3 opens a
                                // mini program. Any other value only logs the click.
                                holder.itemView.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                        val map = LinkedHashMap<String, String>()
                                        map["bannerId"] = data.id ?: ""
                                        EventTracker.onEvent(this@HomeFragment, "homepage_banner_new_click", map, true)
                                        when (data.skipWebType) {
                                            1 -> {
                                                if (!App.app.isLoggedIn()) {
                                                    with(NavKt) { this@HomeFragment.navigate(LoginFragment::class.java.canonicalName) }
                                                } else {
                                                    with(NavKt) { this@HomeFragment.openWebPage(
                                                        url = data.linkUrl,
                                                        linkType = data.linkType,
                                                        thirdPartyName = data.thirdPartyName
                                                    ) }
                                                }
                                            }

                                            2 -> activity?.let {
                                                with(NavKt) { it.navigateByRouter(data.router) }
                                            }

                                            3 -> App.app.openMiniProgram(
                                                data.miniProgramOriginId,
                                                data.linkUrl,
                                                data.linkType,
                                                data.thirdPartyName
                                            )
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun getLayoutId(viewType: Int): Int {
                            return R.layout.item_home_banner
                        }
                    })
                    .create(bannerData)
            }
            binding.bannerTop.startLoop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Created lazily on the first setKingKong that finds a non-null context, so requireContext
     * here runs only while attached. Creating it also attaches a two-column grid and this adapter
     * to recyclerView; onConfigurationChanged repeats that attach when returning to portrait.
     */
    private val kingKongAdapter by lazy(LazyThreadSafetyMode.NONE) {
        with(
            BaseCommonAdapter<OperationPositionInfo, ItemHomeDistrictBinding>(
                context,
                R.layout.item_home_district
            )
        ) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.recyclerView.adapter = this
            setBindView { data, binding, pos ->
                try {
                    with(binding.root) {
                        val params = layoutParams as RecyclerView.LayoutParams
                        // Cells are sized in code. width = (screen width - 30 dp) / 2 and height =
                        // width * 90 / 173. At 1080 px and 3x density: (1080 - 90) / 2 = 495, and
                        // 495 / 173 * 90 = 257.5, truncated to 257 px.
                        params.width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30f)) / 2
                        params.height = (params.width * 1f / 173 * 90).toInt()
                        // Even positions form the left column and get a 10 dp start margin; odd
                        // positions get 5 dp. Positions 0 and 1 are the first row and get no top
                        // margin; every later row gets 10 dp.
                        params.marginStart =
                            if (pos % 2 == 0) DisplayUtils.dpToPx(10f) else DisplayUtils.dpToPx(5f)
                        params.topMargin =
                            if (pos == 0 || pos == 1) 0 else DisplayUtils.dpToPx(10f)
                        layoutParams = params
                    }
                    ImageLoader.loadImage(binding.image, requireContext(), data.backgroundImg)
                    // Routes like the banners, but logs homepage_item_click, and bannerId is added
                    // only when id is non-null instead of falling back to an empty string.
                    binding.root.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener
                            val map = LinkedHashMap<String, String>()
                            data.id?.let { id ->
                                map["bannerId"] = id
                            }
                            EventTracker.onEvent(this@HomeFragment, "homepage_item_click", map, true)
                            when (data.skipWebType) {
                                1 -> {
                                    if (!App.app.isLoggedIn()) {
                                        with(NavKt) { this@HomeFragment.navigate(LoginFragment::class.java.canonicalName) }
                                    } else {
                                        with(NavKt) { this@HomeFragment.openWebPage(
                                            url = data.linkUrl,
                                            linkType = data.linkType,
                                            thirdPartyName = data.thirdPartyName
                                        ) }
                                    }
                                }

                                2 -> activity?.let {
                                    with(NavKt) { it.navigateByRouter(data.router) }
                                }

                                3 -> App.app.openMiniProgram(
                                    data.miniProgramOriginId,
                                    data.linkUrl,
                                    data.linkType,
                                    data.thirdPartyName
                                )
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Tags each cell with its operationName and ItemHomeDistrictBinding2's canonical name.
            // The binding named here is the cell's own binding, not the fragment's.
            setTrackEventBinder { data, binding, _ ->
                try {
                    binding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                            data.operationName ?: "",
                            ItemHomeDistrictBinding2::class.java.canonicalName,
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            this
        }
    }

    /**
     * Hides llSection3 when the data is null or empty or the fragment has no context. Otherwise it
     * touches kingKongAdapter, which on first use attaches itself to recyclerView, and then hands
     * it the list.
     */
    private fun setKingKong(bannerData: List<OperationPositionInfo>?) {
        try {
            if (bannerData.isNullOrEmpty() || context == null) {
                binding.llSection3.visibility = View.GONE
                return
            }

            binding.llSection3.visibility = View.VISIBLE
            kingKongAdapter.setData(bannerData)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills bannerBottom with operationType 6 entries from getCapsule or the HOME_TAB_BANNER
     * cache. Empty data hides the banner and shows ivFloatingBottom in its place; non-empty data
     * swaps them back. The rebuild and startLoop rules match setBanner.
     */
    private fun setTopBanner(bannerData: List<OperationPositionInfo>, isResume: Boolean) {
        try {
            if (bannerData.isEmpty()) {
                binding.bannerBottom.visibility = View.GONE
                binding.ivFloatingBottom.visibility = View.VISIBLE
                return
            }
            binding.ivFloatingBottom.visibility = View.GONE
            binding.bannerBottom.visibility = View.VISIBLE
            if (context != null && (bannerData != binding.bannerBottom.data || isResume)) {
                // The indicator is configured with zero height, while its gap and slider widths
                // are still set.
                binding.bannerBottom.setIndicatorSliderGap(DisplayUtils.dpToPx(3f))
                    .setIndicatorSlideMode(4)
                    .setIndicatorHeight(DisplayUtils.dpToPx(0f))
                    .setIndicatorSliderWidth(DisplayUtils.dpToPx(3f), DisplayUtils.dpToPx(8f))
                    .registerLifecycleObserver(lifecycle)
                    .setAdapter(object :
                        BaseBannerAdapter<OperationPositionInfo>() {

                        override fun bindData(
                            holder: BaseViewHolder<OperationPositionInfo>,
                            data: OperationPositionInfo,
                            position: Int,
                            pageSize: Int
                        ) {
                            try {
                                DataBindingUtil.bind<gb3>(holder.itemView)?.run {
                                    ImageLoader.loadImage(G, this@HomeFragment.context, data.backgroundImg, R.drawable.icon_home_banner_default)
                                }
                                holder.itemView.setTag(
                                    R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                                        data.backgroundImg ?: "",
                                        "HomeFragmentTopBanner",
                                        data.id ?: "",
                                        uuid = UUID.randomUUID().toString()
                                    )
                                )
                                holder.itemView.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                        val map = LinkedHashMap<String, String>()
                                        map["bannerId"] = data.id ?: ""
                                        EventTracker.onEvent(this@HomeFragment, "homepage_banner_new_click", map, true)
                                        // Unlike setBanner, every skipWebType waits on
                                        // checkLoginFromFragment here, so router and mini-program
                                        // targets need login as well as web pages.
                                        checkLoginFromFragment {
                                            when (data.skipWebType) {
                                                1 -> with(NavKt) { this@HomeFragment.openWebPage(
                                                    url = data.linkUrl,
                                                    linkType = data.linkType,
                                                    thirdPartyName = data.thirdPartyName
                                                ) }

                                                2 -> activity?.let {
                                                    with(NavKt) { it.navigateByRouter(data.router) }
                                                }

                                                3 -> App.app.openMiniProgram(
                                                    data.miniProgramOriginId,
                                                    data.linkUrl,
                                                    data.linkType,
                                                    data.thirdPartyName
                                                )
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

                        override fun getLayoutId(viewType: Int): Int {
                            return R.layout.item_home_banner
                        }
                    })
                    .create(bannerData)
            }
            binding.bannerBottom.startLoop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Recomputes the AI section from the current beginner flag, reloads everything with skipCache
     * false and loadHomeModule set to that flag, and asks for the king-kong grid again.
     */
    fun refreshHome() {
        try {
            binding.llSection2.visibility =
                if (Constants.AppState.isBeginnerUser || !Constants.AppState.isAiOpen) View.GONE else View.VISIBLE
            requestData(
                false,
                loadHomeModule = Constants.AppState.isBeginnerUser
            )
            requestKingkong()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stays true until loadData reads the stored flag; onHiddenChanged then keeps it equal to
     * Constants.AppState.isBeginnerUser. It is the default for requestData's loadHomeModule.
     */
    private var beginnerUser = true
    /**
     * Stores the AI url and switch in Constants.AppState. Then, on the main thread, it sets
     * llSection2 visibility from isAiOpen alone, refreshes the greeting (whose wording depends on
     * isAiOpen), and makes both llSection2 and the PAG animation open the AI page behind a login
     * check.
     */
    fun getShowAiConfig() {
        try {
            AutoRequest.params { }.getShowAiConfig({
                try {
                    // aiUrl is written only when the response carries one; a null keeps the
                    // previous value.
                    it.aiUrl?.let {
                        Constants.AppState.aiUrl = if (it.isNullOrEmpty()) "" else it
                    }
                    // Counts as on only when open is exactly true; null or false turns AI off.
                    Constants.AppState.isAiOpen = it.open == true
                    Log.i("HomeFragment", "getShowAiConfig data.aiUrl: ${it.aiUrl}, aiOpen:${it.open}")
                    ScopeUtils.doInMainThread {
                        try {
                            if (!Constants.AppState.isAiOpen) {
                                binding.llSection2.visibility = View.GONE
                            } else {
                                binding.llSection2.visibility = View.VISIBLE
                            }
                            binding.tvHeader.text = getGreeting()
                            // Both entry views share this lambda, which reads
                            // Constants.AppState.aiUrl when tapped, so a later config response
                            // changes where an existing listener goes.
                            val openAiPage = {
                                checkLoginFromFragment {
                                    with(NavKt) { this@HomeFragment.openWebPage(Constants.AppState.aiUrl) }
                                }
                            }
                            binding.llSection2.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                    openAiPage()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            binding.pagAnimation.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                    openAiPage()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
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
     * Smooth-scrolls only past the same threshold that switches the tab to 顶部; closer to the top
     * it does nothing.
     */
    fun scrollToTop() {
        try {
            //滚动到顶部
            val topHeight = (activity as? MainActivity)?.getTabBarHeight() ?: 0
            if (binding.scrollView.scrollY > DisplayUtils.getScreenHeight() - topHeight) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Restores six sections from their MMKV keys in a fixed order. Each section is applied only
     * when parsing gives a non-null value, and a parse error skips all remaining sections through
     * the shared catch. setTopBanner and setOtherBanner get true to force a rebuild. bannerTop has
     * no cache entry, so it stays empty until getCapsule returns.
     */
    fun loadCache() {
        try {
            val banner = mGson.fromJson<List<OperationPositionInfo>>(
                MMKV.defaultMMKV().getString("HOME_TAB_BANNER", "") ?: "",
                object : TypeToken<List<OperationPositionInfo>>() {}.type
            )
            if (banner != null) {
                setTopBanner(banner, true)
            }
            val finalHome = mGson.fromJson(
                MMKV.defaultMMKV().getString("HOME_TAB_FINAL_HOME", "") ?: "",
                FinalHome::class.java
            )
            // Loading final home also calls requestKingkong, so the grid is requested during the
            // cache restore as well.
            if (finalHome != null) {
                loadFinalHomeData(finalHome)
            }
            val cycleResult = mGson.fromJson(
                MMKV.defaultMMKV().getString("HOME_TAB_CIRCLE", "") ?: "",
                HomeCircleList::class.java
            )
            if (cycleResult != null) {
                binding.homeCircle.setData(this, cycleResult.list, true)
            }
            val stuff = mGson.fromJson(
                MMKV.defaultMMKV().getString("HOME_TAB_REAL_STUFF", "") ?: "",
                TodaySkuInfo::class.java
            )
            if (stuff != null) {
                binding.homeRealStuff.setData(this, stuff, true)
            }
            val other = mGson.fromJson<List<HomeOtherBean>>(
                MMKV.defaultMMKV().getString("HOME_TAB_OTHER", "") ?: "",
                object : TypeToken<List<HomeOtherBean>>() {}.type
            )
            if (other != null) {
                setOtherBanner(other, true)
            }
            val video = mGson.fromJson<List<FinancingVideo>>(
                MMKV.defaultMMKV().getString("HOME_TAB_VIDEO", "") ?: "",
                object : TypeToken<List<FinancingVideo>>() {}.type
            )
            if (video != null) {
                binding.homeVideo.setData(this, video, true)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Does nothing while logged out. When the server answers 1, it shows the review dialog and
     * stores COMMENT_POP true; onResume and onHiddenChanged check that flag and stop asking after
     * that.
     */
    fun getFavorableCommentPop() {
        try {
            if (!App.app.isLoggedIn()) {
                return
            }
            AutoRequest.params { }.getFavorableCommentPop({
                if (it == 1) {
                    try {
                        DialogUtil.showGoodReviewDialog(context)
                        MMKV.defaultMMKV().encode("COMMENT_POP", true)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }, { }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sends two operation-position requests. Type 6 fills setTopBanner and is cached; type 4 fills
     * setBanner and is not cached. The first parameter forces both banners to rebuild; the second
     * only gates session events 1 and 3. requestData passes its isLogin and showHomeAnim in that
     * order.
     */
    fun getCapsule(showHomeAnim: Boolean, reloadTodaySchedule: Boolean) {
        try {
            AutoRequest.params {
                try {
                    put("operationType", "6")
                    put("showPosition", RouterPageMap.pageNameByClassName[className].toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getOperationPosition({
                try {
                    MMKV.defaultMMKV().putString("HOME_TAB_BANNER", mGson.toJson(it))
                    setTopBanner(it, showHomeAnim)
                    reportSessionState("1", "21", reloadTodaySchedule)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    reportSessionState("1", "22", reloadTodaySchedule)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)

            AutoRequest.params {
                try {
                    put("operationType", "4")
                    put("showPosition", RouterPageMap.pageNameByClassName[className].toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getOperationPosition({
                try {
                    setBanner(it, showHomeAnim)
                    reportSessionState("3", "21", reloadTodaySchedule)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    reportSessionState("3", "22", reloadTodaySchedule)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getReceiveFreeVip() {
        try {
            AutoRequest.params { }.canReceiveFreeVip({
                try {
                    // llCourse is shown only when canReceive is true. It is tagged with the
                    // combined tvEmpty and tvFooter texts and the response id, which
                    // recordExposure later reads.
                    binding.llCourse.visibility = if (it.canReceive) View.VISIBLE else View.GONE
                    binding.llCourse.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                            binding.tvEmpty.text.toString() + binding.tvFooter.text.toString(),
                            "HomeFreeVip",
                            it.id ?: "",
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                    // An eligible result records a new exposure; an ineligible one reports the
                    // exposures collected so far.
                    if (it.canReceive) {
                        recordFreeVipExposure()
                    } else {
                        reportFreeVipExposure()
                    }
                    // The tap handler keeps the response that set it, and each later response
                    // replaces the listener, so a tap always uses the newest eligibility record.
                    val vip = it
                    binding.tvMore.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener
                            checkLoginFromFragment {
                                // A RequestReceiveVipAction is created per tap and invoked as a
                                // function, only after the login check passes.
                                RequestReceiveVipAction(vip, this@HomeFragment)()
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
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
     * On return to portrait this builds a new two-column grid manager and re-attaches the adapter.
     * Touching kingKongAdapter here also creates it if the grid was never filled.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            super.onConfigurationChanged(newConfig)
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                binding.recyclerView.adapter = kingKongAdapter
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Unregisters the receiver, tells homeCourse it is off screen, and cancels the float timer so
     * no slide-in remains scheduled against the destroyed view.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            context?.unregisterReceiver(mPlayerStatusBroadcastReceiver)
            binding.homeCourse.onPageInvisible()
            floatTimer?.cancel()
            floatTimer = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun reportFloatExposure() {
        try {
            an5.c(
                floatExposures,
                className = pageName,
                sessionId = sessionId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun recordFloatExposure() {
        try {
            // Only a visible float is recorded, so a float closed with its close view, or never
            // shown, adds nothing.
            if (binding.flContainer.visibility == View.VISIBLE) {
                recordExposure(binding.flContainer, floatExposures)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun reportFreeVipExposure() {
        try {
            an5.c(
                freeVipExposures,
                className = pageName,
                sessionId = sessionId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun recordFreeVipExposure() {
        try {
            // Records only while llCourse is visible, which getReceiveFreeVip sets from
            // canReceive.
            if (binding.llCourse.visibility == View.VISIBLE) {
                recordExposure(binding.llCourse, freeVipExposures)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reads the TrackEventData tag on the view and passes its fields to an5.i: eventName as
     * pageTag, entity as id, uuid as pageSessionId and eventId as pageName. A view without that
     * tag sends four empty strings. The (view, current time in ms) pair is appended only when
     * an5.i returns true.
     */
    fun recordExposure(view: View, list: MutableList<Pair<View, Long>>) {
        try {
            val (title, id, url, position) = when (val tag = view.getTag(
                R.id.qiniu_track_event_recyclerview_item_tag
            )) {
                is TrackEventData -> {
                    listOf(tag.eventName, tag.entity.toString(), tag.uuid, tag.eventId)
                }

                else -> listOf("", "", "", "")
            }
            if (an5.i(
                    this,
                    id,
                    pageName,
                    pageName = position,
                    pageTag = title,
                    pageSessionId = url,
                    sessionId = sessionId
                )
            ) {
                list.add(Pair(view, System.currentTimeMillis()))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sends session_home_state with interface_type and state only when isResume is true, and does
     * nothing otherwise. The flag comes from showHomeAnim, which is true only on the first
     * onResume.
     */
    private fun reportSessionState(navigationType: String, navigationState: String, isResume: Boolean) {
        try {
            if (isResume) {
                EventTracker.track(
                    "CustomSessionStart",
                    "session_home_state",
                    mapOf(
                        "interface_type" to navigationType,
                        "state" to navigationState
                    )
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // 汉字按 2 个宽度计算，超过 10 个宽度时截断并追加省略号
    fun ellipsizeName(name: String): String {
        if (name.isEmpty()) return name
        var len = 0
        val sb = StringBuilder()
        var i = 0
        while (i < name.length) {
            val cp = name.codePointAt(i)
            val charCount = Character.charCount(cp)
            // Works on code points, so surrogate pairs are kept whole. Example: 学习理财课程 counts 2,
            // 4, 6, 8, 10 and reaches 12 on the sixth character, giving 学习理财课...; five ideographs
            // end exactly at 10 and come back unchanged. Eleven ASCII letters keep ten and add the
            // dots.
            len += if (Character.isIdeographic(cp)) 2 else 1
            if (len > 10) {
                sb.append("...")
                break
            }
            sb.appendCodePoint(cp)
            i += charCount
        }
        return sb.toString()
    }

    /**
     * With AI open the greeting is hi~ followed by the name. Otherwise it picks a phrase by the
     * device's local hour: hour 13 falls in 12..13 and gives 中午好. The name, with a trailing space,
     * appears only when logged in and the ellipsized wechatName is not empty.
     */
    private fun getGreeting(): String {
        val userName =
            ellipsizeName(if (App.app.isLoggedIn()) App.app.user.wechatName.toString() else "")
        val userNameText =
            if (userName.isNotEmpty()) "$userName " else ""
        if (Constants.AppState.isAiOpen) {
            return "hi~ $userNameText"
        }
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val greeting = when (hour) {
            in 0..4 -> "夜深了"
            in 5..7 -> "早上好"
            in 8..11 -> "上午好"
            in 12..13 -> "中午好"
            in 14..18 -> "下午好"
            in 19..23 -> "晚上好"
            else -> "你好"
        }
        return "$greeting$userNameText"
    }

    /**
     * Passes the final-home fields to homeCourse, whose callback runs requestData again with the
     * Boolean it supplies as skipCache. It then re-checks autoplay in post, binds homeOrderCell
     * and requests the king-kong grid.
     */
    private fun loadFinalHomeData(finalHome: FinalHome) {
        try {
            binding.homeCourse.refresh(
                fragment = this@HomeFragment,
                mode = finalHome.status,
                bean = finalHome.liveCampBanner,
                showMore = finalHome.seeMoreOpenCourse,
                title = finalHome.beginnerTitle,
                subTitle = finalHome.biggieTitle,
                callBack = {
                    try {
                        requestData(it)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            )
            binding.scrollView.post {
                try {
                    autoPlayMedia()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.homeOrderCell.bind(this)
            requestKingkong()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Plays an asset PAG file in pagAnimation and repeats it. Without a context or assets it
     * returns quietly; if the asset fails to open or read, the error is printed and the AI entry
     * shows no animation. onPause pauses the animation and onResume plays it again.
     */
    fun loadPagAnimation(path: String) {
        val context = context ?: return
        val assets = context.assets ?: return
        val stream: InputStream
        try {
            stream = assets.open(path) ?: return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        try {
            stream.use { inputStream ->
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                val file = PAGFile.Load(bytes)
                binding.pagAnimation.setScaleMode(3)
                binding.pagAnimation.setComposition(file)
                binding.pagAnimation.setRepeatCount(-1)
                binding.pagAnimation.play()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 在精选直播与理财视频之间选择可见比例更大的一个自动播放；可见比例为 0 时最多延后重试两次
    fun autoPlayMedia(retryCount: Int = 0) {
        try {
            val spaceIsPlay = binding.homeCourse.hasFeaturedMedia()
            val happyGoIsPlay = binding.homeVideo.hasMainVideo()
            val spaceIsMute = binding.homeCourse.isAllowedSection()
            val happyGoIsMute = binding.homeVideo.canAutoPlay()
            var spaceVisibleHeight = binding.homeCourse.featuredMediaVisibleRatio
            var happyGoVisibleHeight = binding.homeVideo.mainVideoVisibleRatio
            // Retries are posted to the scroll view, so each one runs on a later main-loop pass.
            // After two retries, a zero ratio is accepted and the comparison below uses it.
            if (retryCount < 2 && (spaceIsPlay && spaceIsMute && spaceVisibleHeight == 0f || happyGoIsPlay && happyGoIsMute && happyGoVisibleHeight == 0f)) {
                binding.scrollView.post {
                    try {
                        autoPlayMedia(retryCount + 1)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                return
            }
            // A section without media counts as 0 visible, so it cannot win the comparison.
            if (!spaceIsPlay) {
                spaceVisibleHeight = 0f
            }
            if (!happyGoIsPlay) {
                happyGoVisibleHeight = 0f
            }
            // The video wins when it has media, canAutoPlay is true, and the course cannot
            // compete: it has no media, is not allowed, is less visible, or is under 35% visible.
            // Course 0.30 with video 0.10 picks the video because 0.30 < 0.35. Course 0.50 with
            // video 0.30 picks the course, and equal ratios of at least 0.35 also go to the
            // course.
            val videoFirst = happyGoIsPlay && happyGoIsMute &&
                (!spaceIsPlay || !spaceIsMute || happyGoVisibleHeight > spaceVisibleHeight || spaceVisibleHeight < 0.35f)
            if (spaceIsPlay && spaceIsMute && !videoFirst && spaceVisibleHeight >= 0.35f && spaceVisibleHeight >= happyGoVisibleHeight) {
                binding.homeVideo.pauseMainVideo()
                binding.homeCourse.playFeaturedMedia()
            } else if (videoFirst) {
                binding.homeCourse.pauseFeaturedMedia()
                binding.homeVideo.playMainVideo()
            } else {
                // Neither section plays. Only a section whose permission check returned false is
                // paused; an allowed section keeps its current state.
                if (!spaceIsMute) {
                    binding.homeCourse.pauseFeaturedMedia()
                }
                if (!happyGoIsMute) {
                    binding.homeVideo.pauseMainVideo()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Requests operationType 5 and uses only the first entry; an empty list leaves flContainer as
     * the layout defines it. The close view is shown unless closeButton is 0. Tapping it hides the
     * float and reports its exposures. Tapping the float routes by skipWebType behind a login
     * check.
     */
    fun getBenefitsFloat() {
        try {
            AutoRequest.params {
                try {
                    put("operationType", "5")
                    put("showPosition", RouterPageMap.pageNameByClassName[className].toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getOperationPosition({
                try {
                    if (it.isNotEmpty()) {
                        val data = it[0]
                        binding.flContainer.visibility = View.VISIBLE
                        ImageLoader.loadImage(binding.ivFloatingTop, context, data.backgroundImg)
                        binding.flContainer.setTag(
                            R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                                data.backgroundImg ?: "",
                                "HomeFloat",
                                data.id ?: "",
                                uuid = UUID.randomUUID().toString()
                            )
                        )
                        recordFloatExposure()
                        binding.ivBackground.visibility =
                            if (data.closeButton == 0) View.GONE else View.VISIBLE
                        binding.ivBackground.setOnClickListener {
                            try {
                                ClickTracker.trackClick(it)
                                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                binding.flContainer.visibility = View.GONE
                                reportFloatExposure()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        binding.flContainer.setOnClickListener {
                            try {
                                ClickTracker.trackClick(it)
                                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                checkLoginFromFragment {
                                    when (data.skipWebType) {
                                        1 -> with(NavKt) { this@HomeFragment.openWebPage(
                                            url = data.linkUrl,
                                            linkType = data.linkType,
                                            thirdPartyName = data.thirdPartyName
                                        ) }

                                        2 -> activity?.let {
                                            with(NavKt) { it.navigateByRouter(data.router) }
                                        }

                                        3 -> App.app.openMiniProgram(
                                            data.miniProgramOriginId,
                                            data.linkUrl,
                                            data.linkType,
                                            data.thirdPartyName
                                        )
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
            }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Hiding reports exposures for the four sections, the float and free VIP. Showing records the
     * float again, refreshes the greeting and may request the review pop-up. The rest runs 500 ms
     * later: banner loops stop on hide; on show the page reloads unless onResume just did,
     * homeCourse is told it is visible, and autoplay is re-checked.
     */
    override fun onHiddenChanged(h: Boolean) {
        try {
            if (h) {
                binding.homeCircle.reportExposure()
                binding.homeVideo.reportExposure()
                binding.homeCourse.reportExposure(this)
                binding.homeRealStuff.reportExposure()
            }
            if (h) {
                reportFloatExposure()
                reportFreeVipExposure()
            } else {
                recordFloatExposure()
                binding.tvHeader.text = getGreeting()
                // COMMENT_POP is set only after the dialog has been shown, so until then every
                // show asks the server again.
                val commentState = MMKV.defaultMMKV().decodeBool("COMMENT_POP", false)
                if (!commentState) {
                    getFavorableCommentPop()
                }
            }
            super.onHiddenChanged(h)
            // Keeps the local copy equal to the global flag, so requestData's default
            // loadHomeModule follows beginner status as it changes.
            if (beginnerUser != Constants.AppState.isBeginnerUser) {
                beginnerUser = Constants.AppState.isBeginnerUser
            }
            binding.llSection2.visibility =
                if (Constants.AppState.isBeginnerUser || !Constants.AppState.isAiOpen) View.GONE else View.VISIBLE
            StatusBarHelper.setDark(activity, true)
            ScopeUtils.doInMainThread(500) {
                try {
                    hidden = h
                    if (!hidden) {
                        EventTracker.onEvent(this@HomeFragment, "home_page")
                    } else {
                        binding.bannerBottom.stopLoop()
                        binding.bannerTop.stopLoop()
                        binding.bannerMiddle.stopLoop()
                    }
                    // This consumes the flag set by onResume and returns before the reload. When
                    // hidden, it falls through so onPageInvisible still runs.
                    if (pendingRefresh) {
                        pendingRefresh = false
                        if (!hidden) return@doInMainThread
                    }
                    // The reload passes the current beginner flag, so a user who is no longer a
                    // beginner gets the hot-circle request again.
                    if (!hidden) {
                        requestData(false, loadHomeModule = Constants.AppState.isBeginnerUser)
                        binding.homeCourse.onPageVisible()
                        binding.scrollView.post {
                            try {
                                autoPlayMedia()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    if (hidden) {
                        binding.homeCourse.onPageInvisible()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // On hide the tab label goes back to 首页. On show it is recomputed from the current
            // scroll using the same threshold as the scroll listener.
            if (h) {
                (activity as? MainActivity)?.setHomeTabText("首页")
            } else {
                if (binding.scrollView.scrollY > DisplayUtils.getScreenHeight() - ((activity as? MainActivity)?.getTabBarHeight()
                        ?: 0)
                ) {
                    (activity as? MainActivity)?.setHomeTabText("顶部")
                } else {
                    (activity as? MainActivity)?.setHomeTabText("首页")
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Exposures are reported here only for a visible page, because onHiddenChanged(true) has
     * already reported them for a hidden one. Banner loops stop, homeCourse is told it is off
     * screen and the PAG animation pauses, whether hidden or not.
     */
    override fun onPause() {
        try {
            if (!isHidden) {
                binding.homeCircle.reportExposure()
                binding.homeVideo.reportExposure()
                binding.homeCourse.reportExposure(this)
                binding.homeRealStuff.reportExposure()
                reportFloatExposure()
                reportFreeVipExposure()
            }
            super.onPause()
            binding.bannerBottom.stopLoop()
            binding.bannerMiddle.stopLoop()
            binding.bannerTop.stopLoop()
            binding.homeCourse.onPageInvisible()
            binding.pagAnimation.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Uses the hidden field, which lags isHidden by the 500 ms delay in onHiddenChanged; while it
     * is true, banners stay stopped and nothing reloads. Otherwise it reloads with skipCache true,
     * sends session state only on the first resume, refreshes homeRealStuff, restarts the
     * greeting, animation, course and autoplay, and may ask for the review pop-up.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (hidden) {
                binding.bannerBottom.stopLoop()
                binding.bannerMiddle.stopLoop()
                binding.bannerTop.stopLoop()
                return
            }
            pendingRefresh = true
            requestData(true, showHomeAnim = initialLoad)
            initialLoad = false
            binding.homeRealStuff.refresh()
            // Checks the fragment's own isHidden here rather than the delayed hidden field.
            if (!isHidden) {
                recordFloatExposure()
            }
            binding.tvHeader.text = getGreeting()
            binding.pagAnimation.play()
            binding.homeCourse.onPageVisible()
            binding.scrollView.post {
                try {
                    autoPlayMedia()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            val commentState = MMKV.defaultMMKV().decodeBool("COMMENT_POP", false)
            if (!commentState) {
                getFavorableCommentPop()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shows the first module whose type is "2" in bannerMiddle and uses its name as tvSubtitle. If
     * there is no such module, or it has no items, llBlock is hidden. The second flag forces a
     * rebuild, like isResume in setBanner.
     */
    private fun setOtherBanner(dataResult: List<HomeOtherBean>, showEmotedata: Boolean) {
        try {
            if (dataResult.isEmpty()) {
                binding.llBlock.visibility = View.GONE
                return
            }
            val targetData = dataResult.firstOrNull { it.type == "2" }
            val bannerData = targetData?.item
            if (bannerData.isNullOrEmpty()) {
                binding.llBlock.visibility = View.GONE
                return
            }
            binding.tvSubtitle.text = targetData?.name
            binding.llBlock.visibility = View.VISIBLE
            if (context != null && (bannerData != binding.bannerMiddle.data || showEmotedata)) {
                // The indicator track is 7 dp per page, and viewLine moves along it with
                // marginStart = position * 7 dp + offset * 7 dp. With three pages at 3x density
                // the track is 63 px, and halfway from page 1 to page 2 the line sits at 21 + 10.5
                // = 31 px.
                val spaceWidth = DisplayUtils.dpToPx(7f)
                val indicatorWidth = bannerData.size * spaceWidth
                binding.rlBottom.updateLayoutParams<RelativeLayout.LayoutParams> {
                    width = indicatorWidth
                }
                binding.bannerMiddle.registerLifecycleObserver(lifecycle)
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            try {
                                super.onPageScrolled(
                                    position,
                                    positionOffset,
                                    positionOffsetPixels
                                )
                                binding.viewLine.updateLayoutParams<RelativeLayout.LayoutParams> {
                                    marginStart = (position * spaceWidth + (spaceWidth) * (positionOffset)).toInt()
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    })
                    .setAdapter(object : BaseBannerAdapter<HomeOtherItem>() {
                        override fun bindData(
                            holder: BaseViewHolder<HomeOtherItem>,
                            data: HomeOtherItem,
                            position: Int,
                            pageSize: Int
                        ) {
                            try {
                                DataBindingUtil.bind<gb3>(holder.itemView)?.run {
                                    ImageLoader.loadImage(G, this@HomeFragment.context, data.bigPicture, R.drawable.icon_home_other_banner_default)
                                }
                                holder.itemView.setTag(
                                    R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                                        data.title ?: "",
                                        "HomeFragmentOtherBanner",
                                        data.id ?: "",
                                        uuid = UUID.randomUUID().toString()
                                    )
                                )
                                holder.itemView.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        ClickGuard.isFastClick(it)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun getLayoutId(viewType: Int): Int {
                            return R.layout.item_home_banner
                        }
                    })
                    .create(bannerData)
            }
            binding.bannerMiddle.startLoop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun initView() {}

    /**
     * Runs on the Timer's own background thread, so the animation is handed to
     * ScopeUtils.doInMainThread. It moves the float back to translationX 0 at full opacity over
     * 400 ms, undoing the slide-out that scrolling started.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread {
                    binding.flContainer.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(400)
                        .start()
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
