/*
 * Builds the "mine" tab: a header with the user's avatar, name, student number and VIP styling, a
 * four-column grid of entry tiles, and operation cards that show either an image or a WebView
 * page. loadData wires listeners and callbacks once. Each time the fragment becomes visible,
 * through onResume or onHiddenChanged(false), refreshUserInfo starts requests whose callbacks fill
 * mineConfig, the grid list, the unread badge and the cards. The adapter always shows listEnter or
 * listEnterBeginner, chosen by the beginner flag, and every change re-submits that list. Card load
 * callbacks choose which card area is visible and then post an exposure check, which scrolling
 * pauses and hiding stops.
 */
package com.norretor.collegelive.ui.main.mine

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.bt7
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.df2
import androidx.annotation.DrawableRes
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ki4
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ProductFragment
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.oc3
import com.chuanglan.shanyan_sdk.qc3
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.JsBridge
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.AppMineConfig
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.data.RemindCustomerClick
import com.norretor.collegelive.ui.web.JavaScriptInterface
import com.norretor.collegelive.utils.RouterPageMap
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.LoginUtils.checkLoginFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewWithLoginFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl
import com.noober.background.drawable.DrawableCreator
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KMutableProperty0

/**
 * 我的 Fragment，展示用户信息、功能入口与运营位。
 */
class MineFragment : BaseFragment<df2>(R.layout.fragment_mine), View.OnClickListener {

    /** 功能格子适配器 */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { BaseCommonAdapter<MineGridItem, qc3>(context, R.layout.item_mine_grid) }

    /** 左侧运营位实体 */
    private val capsuleLeft by lazy(LazyThreadSafetyMode.NONE) { MineCapsule() }
    /** 右侧运营位实体 */
    private val capsuleRight by lazy(LazyThreadSafetyMode.NONE) { MineCapsule() }

    /** 底部全宽运营位实体 */
    private val capsuleWhole by lazy(LazyThreadSafetyMode.NONE) { MineCapsule() }

    /** 左侧运营位页面 id */
    private val leftPageId = "minePageLeft"
    /** 右侧运营位页面 id */
    private val rightPageId = "minePageRight"
    /** 左侧卡片的埋点标签 */
    private val leftCapsuleTag = "CapsuleLeft"
    /** 右侧卡片的埋点标签*/
    private val rightCapsuleTag = "CapsuleRight"
    /** 底部全宽卡片的埋点标签 */
    private val wholeCapsuleTag = "CapsuleWhole"
    /** 点击不上报的运营位（底部全宽卡片，与曝光一致），供 BannerClickAction 读取 */
    internal val untrackedBannerPosition get() = wholeCapsuleTag
    /** 点击上报为左侧的运营位（与曝光一致），供 BannerClickAction 读取 */
    internal val leftBannerPosition get() = leftCapsuleTag

    /** 后台拉取的 APP 配置 */
    private var mineConfig: AppMineConfig? = null
    /** 后台拉取的 APP 配置（供格子动作读取） */
    internal val appMineConfig: AppMineConfig? get() = mineConfig
    /** 我的产品展示是否已上报 */
    private var productTipShown = false
    /** 曝光检测 Helper */
    private var exposureHelper: ExposureTracker? = null

    /** 打卡奖励格子 */
    private val rewardItem by lazy(LazyThreadSafetyMode.NONE) {
        // The tip flag starts off and is switched later by remindCustomerClick through
        // updateProperty. Every tile click below follows the same order: record the click, drop
        // repeated fast clicks through ClickGuard, then run the action behind the login check.
        MineGridItem(R.drawable.icon_mine_punch_in_reward, "打卡奖励", false, click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    // The action object is handed to checkLoginFromFragment, which decides when it
                    // runs; the tile itself does no login handling.
                    checkLoginFromFragment(MineFragmentRewardItem211(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 专属福利格子 */
    private val exclusiveBenefits by lazy(LazyThreadSafetyMode.NONE) {
        // This tile is in neither default list; integralMallAndProductUI inserts it when the
        // config's myRewards switch is "1" and may rename it from the config.
        MineGridItem(R.drawable.icon_mine_benefit, "专属福利", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    checkLoginFromFragment(MyRewardsAction(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 我的产品格子 */
    private val productItem by lazy(LazyThreadSafetyMode.NONE) {
        // Also absent from the default lists; it is shown only while the config's myProduct list
        // is non-empty.
        MineGridItem(R.drawable.icon_mine_grid_product, "我的产品", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    // Does nothing until getAppConfig has stored a config with a non-null
                    // myProduct. That same list is passed to the product page under "EXTRA_DATA".
                    // Unlike most tiles, this one has no login check.
                    mineConfig?.myProduct?.let {
                        EventTracker.onEvent(this, "mine_myProduct_qm_click", true)
                        startContainerFromFragment(ProductFragment::class.java.canonicalName, bundleOf("EXTRA_DATA" to it))
                    }
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 指数温度格子 */
    private val temperatureItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(R.drawable.icon_mine_temperature, "指数温度", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    checkLoginFromFragment(MineFragmentTemperatureItem211(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 我的订单格子 */
    private val orderItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(R.drawable.icon_mine_order, "我的订单", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    checkLoginFromFragment(MyOrdersAction(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 客服格子 */
    private val kefuItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(R.drawable.icon_mine_customer_service, "联系客服", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    checkLoginFromFragment(KefuAction(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 意见反馈格子 */
    private val feedBackItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(R.drawable.icon_mine_feedback, "意见反馈", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    checkLoginFromFragment(FeedBackAction(this@MineFragment))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }
    /** 设置格子 */
    private val settingItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(R.drawable.icon_mine_setting, "设置", click = { v ->
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    // settingUrl stays null until the first config response arrives, so a tap
                    // before that passes null.
                    openWebViewWithLoginFromFragment(mineConfig?.settingUrl)
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        })
    }

    /** 默认格子列表 */
    private val listEnter by lazy(LazyThreadSafetyMode.NONE) {
        // Order matters: index 3 is kefuItem, so removeAt(3) drops exactly the customer-service
        // tile. setEntryVisible later inserts at positions 2 and 3 relative to this order.
        mutableListOf(temperatureItem, rewardItem, orderItem, kefuItem, feedBackItem, settingItem).also {
            if (!Constants.AppState.isKefuEnabled)
                it.removeAt(3)
        }
    }

    /** 小白用户格子列表 */
    private val listEnterBeginner by lazy(LazyThreadSafetyMode.NONE) {
        // The reduced list shown in beginner mode; remove matches kefuItem by data-class equality,
        // not by position.
        mutableListOf(orderItem, kefuItem, settingItem).also {
            if (!Constants.AppState.isKefuEnabled)
                it.remove(kefuItem)
        }
    }

    /**
     * 初始化界面：绑定数据、设置监听器、配置运营位。
     */
    override fun loadData() {
        // All setup runs inside one try, so an exception in an early step skips every later step
        // of the wiring.
        try {
            // 页面曝光上报
            EventTracker.onEvent(this, "my_page")
            binding.setVariable(16, this)
            // 更新用户头像和信息
            loadUserInfo()

            // 计算金卡尺寸
            binding.S.post { adjustGoldCardLayout() }

            // 初始化曝光检测 Helper
            exposureHelper = ExposureTracker(this, listOf(binding.Y.root, binding.W.root, binding.X.root), { view: View ->
                try {
                    // The tag is the TrackEventData that fillOperationData stores on each card
                    // root; a view without one gives null.
                    val trackEvent = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData
                    // Routing rules: an entity equal to wholeCapsuleTag reports nothing; one equal
                    // to leftCapsuleTag reports the left-banner event; anything else, including a
                    // missing tag, reports the right-banner event. custom_event_id becomes "" when
                    // eventId is absent.
                    when (trackEvent?.entity) {
                        wholeCapsuleTag -> {}
                        else -> {
                            // 上报曝光事件
                            EventTracker.track("CustomExpose",
                                if (trackEvent?.entity == leftCapsuleTag) "qiniu_app_mine_leftbanner_expose" else "qiniu_app_mine_rightbanner_expose",
                                mapOf("custom_event_id" to (trackEvent?.eventId ?: ""))
                            )
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })

            // 监听 NestedScrollView 滚动事件：更新状态栏样式、曝光检测
            binding.B2.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                try {
                    // Only the vertical offset is passed on; horizontal and previous offsets are
                    // ignored.
                    handleScroll(v, scrollY)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 绑定格子列表
            adapter.setBindView { data, b, pos -> bindGridItem(data, b, pos) }
            // Starts with the full list; switchEntryList, called from refreshUserInfo, swaps in
            // listEnterBeginner for beginner users.
            adapter.setData(listEnter)
            // 配置 4 列网格布局
            binding.A2.layoutManager = GridLayoutManager(adapter.context, 4, RecyclerView.VERTICAL, false)
            // The grid does no nested scrolling of its own, so scrolling is left to the outer view
            // whose listener is set above.
            binding.A2.isNestedScrollingEnabled = false
            binding.A2.adapter = adapter
            // 左侧运营位加载完成：右侧也已加载时显示并触发曝光检测
            capsuleLeft.setOnLoaded {
                // The left and right cards finish independently, and whichever finishes second
                // shows Z. For example, if right loads first, nothing happens because left is not
                // loaded; when left finishes, it sees right loaded and shows Z. The Y.root check
                // keeps Z hidden once the full-width card has been shown.
                try {
                    if (capsuleRight.loaded && binding.Y.root.visibility == View.GONE) {
                        binding.Z.visibility = View.VISIBLE
                        postExposureCheck()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 右侧运营位加载完成：左侧也已加载时显示并触发曝光检测
            capsuleRight.setOnLoaded {
                // Mirror of the left callback, so the order in which the two complete does not
                // matter.
                try {
                    if (capsuleLeft.loaded && binding.Y.root.visibility == View.GONE) {
                        binding.Z.visibility = View.VISIBLE
                        postExposureCheck()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // 底部全宽运营位加载完成回调
            capsuleWhole.setOnLoaded {
                try {
                    // The full-width card replaces the pair: Z is hidden and Y.root shown, and the
                    // now-visible Y.root stops the left and right callbacks from showing Z again.
                    binding.Z.visibility = View.GONE
                    binding.Y.root.visibility = View.VISIBLE
                    postExposureCheck()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // 根据配置隐藏 V0 区域
            if (!Constants.AppState.isExtraSectionEnabled) {
                binding.V0.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 在下一轮主线程循环中执行曝光检测
     */
    private fun postExposureCheck() {
        try {
            // Posted on Z so the check runs on a later main-thread pass, after the caller's
            // visibility changes have been applied.
            binding.Z.post { runExposureCheck() }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 执行曝光检测。
     */
    private fun runExposureCheck() {
        try {
            // exposureHelper is null until loadData creates it, so a check requested before that
            // does nothing.
            exposureHelper?.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载未读消息数量。
     */
    private fun checkUnreadInformation() {
        try {
            // Signed-out users never request the count, so the badge keeps its previous state.
            if (App.app.isLoggedIn()) {
                // 发送获取未读数量请求
                AutoRequest.params { }.getUnreadCount({ count: String ->
                    try {
                        // 展示或隐藏消息角标
                        binding.F2.visibility = if (count.isEmpty() || count == "0") View.GONE else View.VISIBLE
                        // Text is set even when the badge is hidden: "" or "0" hides it, and any
                        // other string, such as "3", is shown verbatim.
                        binding.F2.text = count
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, null, false, false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载应用配置（打卡奖励状态、我的产品状态等）。
     */
    private fun getAppConfig() {
        try {
            // 获取应用配置
            CommonUtils.getAppConfig {
                try {
                    // 保存配置并刷新格子列表
                    mineConfig = it
                    // Must come after the assignment because it reads mineConfig; each response
                    // replaces the whole config object.
                    integralMallAndProductUI()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 运营位网页的请求头（供 TokenUrlLoader 读取） */
    internal val webHeaders get() = authHeaders()

    /**
     * 请求头，携带登录 Token。
     */
    private fun authHeaders(): Map<String, String> {
        // A new map is built on every call and reads the token at that moment, so a later login
        // shows up on the next load.
        val map = HashMap<String, String>()
        map["Token"] = App.app.user.token
        return map
    }

    /**
     * 根据配置显示或隐藏专属福利、我的产品格子。
     */
    private fun integralMallAndProductUI() {
        try {
            val config = mineConfig
            if (config != null) {
                // Insertion position for the product tile: 2 by default, or 3 once the benefits
                // tile has taken position 2. With the full list [temperature, reward, order, kefu,
                // feedback, setting], switch "1" gives temperature, reward, benefits, product,
                // order, …; switch off gives temperature, reward, product, order, …
                var index = 2
                if (config.myRewards?.switch == "1") {
                    // updateProperty ignores a null name, so the tile keeps its current label.
                    updateProperty(exclusiveBenefits::text, config.myRewards?.name)
                    setEntryVisible(true, 2, exclusiveBenefits)
                    index = 3
                } else {
                    // Removal ignores the index, so the default 0 is fine here.
                    setEntryVisible(false, item = exclusiveBenefits)
                }
                if ((config.myProduct?.size ?: 0) > 0) {
                    setEntryVisible(true, index, productItem)
                } else {
                    setEntryVisible(false, item = productItem)
                }
                // productTipShown makes the show event fire at most once per fragment instance: on
                // the first config with a non-empty product list. Later refreshes skip it.
                if (!productTipShown && config.myProduct != null) {
                    if (config.myProduct!!.size > 0) {
                        EventTracker.onEvent(this, "mine_myProduct_show", true)
                        productTipShown = true
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载运营位数据。
     * @param thisValue 运营位 ID 或位置标识
     */
    private fun queryOperation(thisValue: String) {
        try {
            // QueryParamsFiller receives the page key, and the response goes to onOperationsLoaded
            // with that same key.
            AutoRequest.params(QueryParamsFiller(thisValue)).getOperationPosition({ operationInfoList: List<OperationPositionInfo>? ->
                onOperationsLoaded(thisValue, operationInfoList)
            }, null, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 加载运营位成功后分发到左/右卡片分别填充。
     */
    private fun onOperationsLoaded(thisValue: String, operationInfoList: List<OperationPositionInfo>?) {
        // A null list is ignored completely, so both cards stay as they were.
        operationInfoList?.let {
            try {
                val left = capsuleLeft
                val right = capsuleRight
                if (it.isNotEmpty()) {
                    // The first item always fills the left card, tagged with the requested key.
                    left.fillOperationData(binding.W, it[0], thisValue)
                }
                if (it.isEmpty()) {
                    // An empty list hides Z and returns before the right card is touched.
                    binding.Z.visibility = View.GONE
                    return
                }
                // The right card is filled only when the request was not for rightPageId. It takes
                // the second item, or reuses the first when only one came back; for example, a
                // single operation appears in both cards, and the right one is tagged with
                // rightPageId.
                if (thisValue != rightPageId) {
                    val rightOp = if (it.size > 1) it[1] else it[0]
                    right.fillOperationData(binding.X, rightOp, rightPageId)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * 填充用户信息：头像、昵称、学号、VIP 状态和权益标签。
     */
    private fun loadUserInfo() {
        try {
            // 加载用户头像
            ImageLoader.loadAvatar(binding.Q, context, App.app.user.wechatAvatar, R.drawable.icon_avatar)
            if (App.app.isLoggedIn()) {
                // 已登录：设置状态栏样式
                StatusBarHelper.setDark(activity, App.app.user.vipStatus != 1)

                // 显示昵称和学号
                binding.E2.text = App.app.user.wechatName
                // Clears the arrow that the signed-out branch attaches, because the same view is
                // reused when the login state changes.
                binding.E2.setCompoundDrawables(null, null, null, null)
                binding.D2.text = String.format("学号：%s", App.app.user.learnNumber)
                binding.D2.visibility = View.VISIBLE

                // 显示 VIP 到期时间
                binding.C2.text = App.app.user.vipInvalidTime

                // 根据 VIP 状态上报曝光埋点
                val vipStatusStr = when (App.app.user.vipStatus) {
                    -1 -> "3"
                    1 -> "1"
                    0 -> "2"
                    99 -> "4"
                    else -> "2"
                }
                // The reported state uses the mapping above: -1 gives "3", 1 gives "1", 99 gives
                // "4", and 0 or any unlisted value gives "2". onClick repeats the same mapping for
                // the gold-card click.
                EventTracker.track("CustomExpose", "my_vip_expose", mapOf("state" to vipStatusStr))

                // VIP 用户非小白模式：显示金色 VIP 样式
                if (App.app.user.vipStatus == 1 && !Constants.AppState.isBeginnerUser) {
                    // Gold styling only applies for vipStatus 1 outside beginner mode; a VIP in
                    // beginner mode falls into the regular branch below.
                    binding.y2.visibility = View.VISIBLE
                    binding.C2.visibility = View.VISIBLE
                    binding.E2.setTextColor(-468031)
                    binding.G.background = DrawableCreator.Builder().setSolidColor(872337868).setCornersRadius(DisplayUtils.dpToPx(25f).toFloat()).build()
                    binding.D2.setTextColor(-468031)
                    binding.R.setImageResource(R.drawable.border_vip_avatar)
                    binding.T.setImageResource(R.drawable.icon_mine_vip_information)
                    binding.G2.setImageResource(R.drawable.bg_mine_vip_top)
                    binding.S.setImageResource(R.drawable.bg_mine_gold_card_vip)
                } else {
                    // 普通用户样式
                    binding.C2.visibility = View.GONE
                    binding.E2.setTextColor(-13421773)
                    binding.G.background = DrawableCreator.Builder().setSolidColor(-77364).setCornersRadius(DisplayUtils.dpToPx(25f).toFloat()).build()
                    binding.D2.setTextColor(-10066330)
                    binding.R.setImageResource(R.drawable.border_common_avatar)
                    binding.T.setImageResource(R.drawable.icon_mine_common_information)
                    if (Constants.AppState.isBeginnerUser) {
                        // 小白模式：无金卡图片
                        binding.S.setImageResource(0)
                        // In beginner mode the gold-card image is cleared and the shorter top
                        // background is used.
                        binding.G2.setImageResource(R.drawable.bg_mine_common_top_low)
                    } else {
                        // 从配置加载普通用户 VIP 横幅
                        binding.G2.setImageResource(R.drawable.bg_mine_common_top)
                        // Non-beginner regular users get the banner URL from the cached config,
                        // with bg_mine_common_vip passed as the default image.
                        ImageLoader.loadImage(binding.S, context, CommonUtils.loadCachedAppConfig().mineVipBanner, R.drawable.bg_mine_common_vip)
                    }
                }
            } else {
                // 未登录：隐藏 VIP 信息，显示默认文案
                binding.C2.visibility = View.GONE
                binding.E2.setTextColor(-13421773)
                binding.E2.text = "点击登录/注册"
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // minimum size first. With a null context the arrow is skipped.
                context?.let { ContextCompat.getDrawable(it, R.drawable.icon_arrow_right) }?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    binding.E2.setCompoundDrawables(null, null, this, null)
                }
                binding.G.background = DrawableCreator.Builder().setSolidColor(-77364).setCornersRadius(DisplayUtils.dpToPx(25f).toFloat()).build()
                binding.D2.setTextColor(-10066330)
                binding.D2.text = "学号：- - - -"
                binding.R.setImageResource(R.drawable.border_common_avatar)
                binding.T.setImageResource(R.drawable.icon_mine_common_information)
                if (Constants.AppState.isBeginnerUser) {
                    // 小白模式未登录：无金卡图片
                    binding.S.setImageResource(0)
                    binding.G2.setImageResource(R.drawable.bg_mine_common_top_low)
                } else {
                    binding.G2.setImageResource(R.drawable.bg_mine_common_top)
                    ImageLoader.loadImage(binding.S, context, CommonUtils.loadCachedAppConfig().mineVipBanner, R.drawable.bg_mine_common_vip)
                }
                // Only the signed-out branch hides I; the signed-in branches leave its visibility
                // unchanged.
                binding.I.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 控制格子列表中某个格子的显示/隐藏（避免重复添加）。
     * @param show 是否显示
     * @param index 插入位置索引
     * @param item 格子数据
     */
    private fun setEntryVisible(show: Boolean, index: Int = 0, item: MineGridItem) {
        try {
            val list = listEnter
            if (show && !list.contains(item)) {
                // An out-of-range index falls back to 0; for example, index 3 with a two-item list
                // puts the tile first. The contains check stops duplicates and compares by
                // data-class equality on all four fields.
                list.add(if (index in 0..list.size) index else 0, item)
                // listEnter is changed even in beginner mode, but the adapter then shows
                // listEnterBeginner, so the change only appears once switchEntryList shows
                // listEnter.
                adapter.setData(if (Constants.AppState.isBeginnerUser) listEnterBeginner else list)
            }
            if (!show && list.contains(item)) {
                list.remove(item)
                adapter.setData(if (Constants.AppState.isBeginnerUser) listEnterBeginner else list)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 统一点击入口：根据控件 id 分发登录、页面跳转等事件。
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                // Avatar and nickname taps only start the login flow through the argument-free
                // checkLoginFromFragment.
                R.id.fl_avatar -> checkLoginFromFragment()
                R.id.rl_gold -> checkLoginFromFragment {
                    try {
                        EventTracker.onEvent(this, "mine_join_member", true)
                        val vipStatusStr = when (App.app.user.vipStatus) {
                            -1 -> "3"
                            1 -> "1"
                            0 -> "2"
                            99 -> "4"
                            else -> "2"
                        }
                        EventTracker.track("CustomClick", "my_vip_click", mapOf("state" to vipStatusStr))
                        // Status 99 claims the VIP through GoldCardUtils with an empty callback;
                        // every other status opens the gold-card page.
                        if (App.app.user.vipStatus == 99) {
                            GoldCardUtils.receiveVip { }
                        } else {
                            openWebViewWithLoginFromFragment(Constants.getShareUrlConfig().GET_GOLD_CARD)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.rl_nick_name -> checkLoginFromFragment()
                // ToggleUserInfoAction receives the tapped view and runs after the login check.
                R.id.tv_id -> checkLoginFromFragment(ToggleUserInfoAction(v))
                R.id.fl_learn_achievement -> checkLoginFromFragment {
                    try {
                        startContainerFromFragment(LearnAchievementsFragment::class.java.canonicalName)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.fl_news -> checkLoginFromFragment {
                    try {
                        // The badge is hidden locally before the message page opens; the next
                        // refreshUserInfo requests the count again.
                        binding.F2.visibility = View.GONE
                        startContainerFromFragment(InformationFragment::class.java.canonicalName)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.item_circle_collect -> checkLoginFromFragment {
                    try {
                        run {
                            EventTracker.onEvent(this, "mine_myCollectBtn_click", true)
                            EventTracker.onEvent(this, "live_circle_all_enter", mapOf("path" to "8"), true)
                        }
                        // The four circle entries open the same ki4 container: collect, comment,
                        // like and read pass SELECT_INDEX 0, 1, 2 and 3 and report path "8", "9",
                        // "10" and "11".
                        startContainerFromFragment(ki4::class.java.canonicalName, bundleOf("SELECT_INDEX" to 0))
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.item_circle_comment -> checkLoginFromFragment {
                    try {
                        run {
                            EventTracker.onEvent(this, "mine_myCommentBtn_click", true)
                            EventTracker.onEvent(this, "live_circle_all_enter", mapOf("path" to "9"), true)
                        }
                        startContainerFromFragment(ki4::class.java.canonicalName, bundleOf("SELECT_INDEX" to 1))
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.item_circle_like -> checkLoginFromFragment {
                    try {
                        run {
                            EventTracker.onEvent(this, "mine_myPraiseBtn_click", true)
                            EventTracker.onEvent(this, "live_circle_all_enter", mapOf("path" to "10"), true)
                        }
                        startContainerFromFragment(ki4::class.java.canonicalName, bundleOf("SELECT_INDEX" to 2))
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                R.id.item_circle_read -> checkLoginFromFragment {
                    try {
                        run {
                            EventTracker.onEvent(this, "mine_recentReadBtn_click", true)
                            EventTracker.onEvent(this, "live_circle_all_enter", mapOf("path" to "11"), true)
                        }
                        startContainerFromFragment(ki4::class.java.canonicalName, bundleOf("SELECT_INDEX" to 3))
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // The only entry here not wrapped in checkLoginFromFragment.
                R.id.item_enterprise_qualification -> {
                    // 打开企业资质 H5 页面
                    openWebViewWithLoginFromFragment(Constants.getShareUrlConfig().ENTERPRISE_QUALIFICATION)
                }
                R.id.item_friends -> checkLoginFromFragment {
                    try {
                        EventTracker.onEvent(this, "studycenter_recommend_friend_page", true)
                        // Shares to the WEIXIN target a page link built from the H5 host, with the
                        // launcher icon as thumbnail; the title and description are fixed strings.
                        ShareUtils.shareWebPageWithResThumb(
                            activity,
                            Constants.Server.getH5Host() + "/download-app",
                            "推荐一个我学到很多财务规划知识的好用APP给你",
                            "帮助小白学习财务规划知识。财务规划必备神器，下载的人都有好财运",
                            R.drawable.ic_launcher,
                            SHARE_MEDIA.WEIXIN
                        )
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
     * 处理 Fragment 的显示/隐藏切换：Fragment 重新显示时刷新用户信息。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            // Recorded before the skip check, so onResume sees the current state even when this
            // call is swallowed.
            this.hidden = hidden
            // After onResume has refreshed a visible fragment, the next call here is consumed and
            // returns whatever hidden is, so that refresh is not repeated.
            if (skipNextResume) {
                skipNextResume = false
                return
            }
            if (!hidden) {
                // Fragment 显示时上报页面曝光 + 刷新数据
                EventTracker.onEvent(this, "my_page")
                refreshUserInfo()
            } else {
                // Fragment 隐藏时停止曝光检测
                exposureHelper?.stop()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * onResume 已刷新时，跳过随后一次 onHiddenChanged 的处理。
     */
    var skipNextResume = false

    /**
     * Fragment 暂停时停止曝光检测
     */
    override fun onPause() {
        try {
            super.onPause()
            // 仅当 Fragment 可见时停止曝光检测
            if (!isHidden)
                // A hidden fragment is left alone here; its stop comes from onHiddenChanged.
                exposureHelper?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 标记 Fragment 隐藏状态，用于 onResume 中判断是否需要刷新数据。
     */
    var hidden = false

    /**
     * Fragment 恢复时刷新用户数据。
     */
    override fun onResume() {
        try {
            super.onResume()
            // A hidden fragment does not refresh here; it refreshes when onHiddenChanged(false)
            // arrives.
            if (hidden)
                return
            // Set before refreshing so the onHiddenChanged call that may follow resume skips a
            // second refresh.
            skipNextResume = true
            refreshUserInfo()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 更新属性值，有变化时刷新格子列表。
     * @param property 待更新的属性引用
     * @param value 新值（为 null 时跳过）
     */
    private fun <T> updateProperty(property: KMutableProperty0<T>?, value: T?) {
        // Null means "no value", so updateProperty can never set a property to null.
        if (value == null)
            return
        try {
            // Compared with equals, and the grid refreshes only on a real change; for example, a
            // tip already true receiving true again causes no setData. Changing a field also
            // changes that item's data-class equality used by setEntryVisible.
            if (property?.get() != value) {
                property?.set(value)
                // Re-submits whichever list matches the current mode, so the edited item is
                // rebound.
                adapter.setData(if (Constants.AppState.isBeginnerUser) listEnterBeginner else listEnter)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 根据小白模式切换格子列表。
     */
    private fun switchEntryList() {
        try {
            // Beginner mode also hides V0; the full list shows it.
            if (Constants.AppState.isBeginnerUser) {
                adapter.setData(listEnterBeginner)
                binding.V0.visibility = View.GONE
            } else {
                adapter.setData(listEnter)
                binding.V0.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 刷新用户相关数据：用户信息、应用配置、运营位、格子列表等。
     */
    private fun refreshUserInfo() {
        try {
            // 刷新用户信息
            App.app.refreshUserInfo({
                // Only the profile reload and the reward lookup wait for App.app.refreshUserInfo.
                // The requests below start right away, so their responses can arrive in any order
                // relative to it.
                try {
                    CommonUtils.refreshUserProfile { loadUserInfo() }
                    CommonUtils.getMyReward(MineFragmentRefreshUserInfo12(this@MineFragment))
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
            // 加载应用配置
            getAppConfig()
            // The calls that follow each run independently; their callbacks update the config,
            // badge, reward tip, cards and grid whenever each response returns.
            CommonUtils.requestHost()
            // 加载未读消息数量
            checkUnreadInformation()
            // 加载打卡奖励提醒
            remindCustomerClick()
            // 加载运营位数据
            queryOperation(RouterPageMap.pageNameByClassName[getPageClassName()].toString())
            // 刷新格子列表
            switchEntryList()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取提醒配置，用于在"打卡奖励"格子上显示提醒。
     */
    private fun remindCustomerClick() {
        try {
            // A remindClickType of 1 turns rewardItem's tip on, and any other value turns it off;
            // updateProperty redraws the grid only when the flag actually changes.
            AutoRequest.params { }.remindCustomerClick({ remind: RemindCustomerClick ->
                try {
                    // remindClickType == 1 表示需要在打卡奖励上显示提醒
                    updateProperty(rewardItem::visibleTip, remind.remindClickType == 1)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 调整金卡布局高度和金卡时间的右边距，适配不同屏幕尺寸。
     */
    private fun adjustGoldCardLayout() {
        try {
            // 根据金卡宽度动态调整高度（比例 64:327）
            binding.S.layoutParams = binding.S.layoutParams.apply {
                // Needs a measured width, which is why loadData posts this method; a width of 0
                // gives height 0. Integer division runs before the 0.9 factor: width 981 gives
                // 981*64 = 62784, divided by 327 is 192, times 0.9 is 172.8, truncated to 172.
                height = ((binding.S.width * 64 / 327) * 0.9).toInt()
            }
            // 根据屏幕宽度动态调整金卡时间的右边距
            binding.C2.layoutParams = (binding.C2.layoutParams as RelativeLayout.LayoutParams).apply {
                // Right margin is half of 10% of the screen width plus dpToPx(22f); for example, a
                // 1080 screen gives 54 plus that value. The cast requires C2's params to be
                // RelativeLayout.LayoutParams, and otherwise the exception is logged.
                setMargins(0, 0, ((DisplayUtils.getScreenWidth() * 0.1) / 2 + DisplayUtils.dpToPx(22f)).toInt(), 0)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 处理 NestedScrollView 滚动事件
     * 根据滚动位置更新状态栏样式，并触发曝光检测
     */
    private fun handleScroll(v: View, scrollY: Int) {
        try {
            // Passes true when scrolled past G2's height or when vipStatus is not 1. A VIP
            // therefore gets false only while scrollY is at most G2's height; for example, with G2
            // at 600 and scrollY at 300.
            StatusBarHelper.setDark(activity, scrollY > binding.G2.height || App.app.user.vipStatus != 1)
            // Every scroll event pauses tracking; in this class only runExposureCheck calls start.
            exposureHelper?.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定格子列表数据到 ViewHolder，设置图标、文字、提醒旗标和点击监听。
     */
    private fun bindGridItem(data: MineGridItem, b: qc3, pos: Int) {
        try {
            // The listener is reset on every bind, so a recycled view always carries the current
            // item's click.
            b.G.setImageResource(data.icon)
            b.H.text = data.text
            // The tip view follows visibleTip, which remindCustomerClick changes through
            // updateProperty.
            b.I.visibility = if (data.visibleTip) View.VISIBLE else View.GONE
            b.root.setOnClickListener(data.click)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 头像和昵称区域的点击处理：需要登录。
     * @param v 被点击的 View
     */
    private fun onUserInfoClick(v: View) {
        try {
            ClickTracker.trackClick(v)
            if (!ClickGuard.isFastClick(v)) {
                checkLoginFromFragment { }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun initView() {}

    /**
     * 运营位持有器，负责 WebView 初始化、数据填充和加载完成回调。
     */
    inner class MineCapsule {
        /** WebView 是否已配置 */
        private var configured = false
        /** 是否已加载完成 */
        var loaded = false
        /** JS 桥接 Helper */
        private var jsBridge: JsBridge? = null
        /** 上次加载的 URL，用于判断是否需要重新加载 */
        private var lastLoadedUrl = ""
        /** 上次加载的 URL（供 TokenUrlLoader 写入） */
        internal var loadedUrl by ::lastLoadedUrl

        /**
         * 加载完成回调。
         */
        private var onLoaded: () -> Unit = { }

        /**
         * 初始化 WebView：设置圆角、WebViewClient、JS 接口等。
         * @param b 当前卡片对应的 ViewBinding
         */
        fun initWebView(b: oc3) {
            // Runs once per card: the configured flag makes later calls from fillOperationData
            // return at once.
            try {
                // 已配置过则跳过
                if (configured)
                    return
                b.I.apply {
                    jsBridge = JsBridge(this)
                    // The same 8f value is passed for all four corners.
                    setCornerRadii(DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f))
                    // 页面加载完成回调：标记已加载，触发 onLoaded 回调
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            try {
                                super.onPageFinished(view, url)
                                // Flushing jsBridge comes before the loaded flag and callback, so
                                // the pairing logic in loadData runs after it.
                                jsBridge?.flush()
                                // Set on every page finish, including later navigations inside the
                                // card.
                                loaded = true
                                onLoaded()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                            try {
                                super.onReceivedSslError(view, handler, error)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    webChromeClient = object : WebChromeClient() {}
                    // 混合内容只加载 HTTP 图片等被动资源，不加载 HTTP 脚本
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    bt7.e(context, this, false)
                    // 允许无需用户手势即可播放媒体
                    settings.mediaPlaybackRequiresUserGesture = false
                    // 注册 JS 接口
                    addJavascriptInterface(JavaScriptInterface(null, context, { _, _, _ -> }), JavaScriptInterface.interfaceName())
                    // A second interface, "android", wraps the same jsBridge created above, so it
                    // is non-null here.
                    jsBridge?.let { helper ->
                        addJavascriptInterface(JavaScriptInterfaceImpl(helper), "android")
                    }
                    // Set last: if an earlier step throws, configured stays false and the next
                    // call redoes the whole setup.
                    configured = true
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Shows one operation in a card binding, as an image when there is no link or as a WebView
         * page when there is, then attaches the click handler and the exposure tag. positionId is
         * recorded in the tag and passed to the click action.
         */
        fun fillOperationData(b: oc3, operation: OperationPositionInfo, positionId: String) {
            try {
                // 点击事件
                b.H.setOnClickListener { onOperationClick(this@MineFragment, operation, positionId, it) }
                if (operation.showLinkUrl.isNullOrEmpty()) {
                    // 无链接地址：显示背景图
                    b.I.visibility = View.GONE
                    b.G.visibility = View.VISIBLE
                    ImageLoader.loadImage(b.G, context, operation.backgroundImg, R.drawable.icon_home_banner_default)
                    // The image path reports loaded right away, without waiting on ImageLoader, so
                    // the paired card logic can proceed.
                    loaded = true
                    onLoaded()
                } else {
                    // 有链接地址：使用 WebView 加载运营位页面
                    b.I.visibility = View.VISIBLE
                    b.G.visibility = View.GONE
                    // 初始化 WebView
                    initWebView(b)
                    // 恢复 WebView 定时器和渲染
                    b.I.resumeTimers()
                    // Both resume calls run on every fill that has a link, even when no reload
                    // follows; resumeTimers affects all WebViews in the process.
                    b.I.onResume()
                    // 获取运营位链接地址
                    val showLinkUrl = operation.showLinkUrl ?: ""
                    // 判断是否需要重新加载页面
                    if (showLinkUrl.isNotEmpty() && lastLoadedUrl != showLinkUrl) {
                        // Reached only for a non-empty link that differs from the last one loaded;
                        // an unchanged link goes to the refresh branch below.
                        if (!App.app.isLoggedIn()) {
                            // 未登录：加载原始 URL
                            b.I.loadUrl(showLinkUrl, authHeaders())
                            lastLoadedUrl = showLinkUrl
                        } else {
                            // With a local token, an empty token loads nothing and leaves
                            // lastLoadedUrl unchanged, so the next fill tries again. Otherwise a
                            // token request runs first, and TokenUrlLoader receives the binding,
                            // link, fragment and this card; it can record the URL through
                            // loadedUrl.
                            if (Constants.AppState.isLocalTokenUsed) {
                                (App.app.user.token.takeIf { it.isNotEmpty() })?.let { token ->
                                    // 拼接 token 参数
                                    val tokenSuffix = if (showLinkUrl.contains("?")) "&" else "?"
                                    // Chooses the separator from the existing query: "page" with
                                    // token abc becomes "page?token=abc", while "page?a=1" becomes
                                    // "page?a=1&token=abc".
                                    val fullUrl = "$showLinkUrl${tokenSuffix}token=$token"
                                    b.I.loadUrl(fullUrl, authHeaders())
                                    // Stores the link without the token, so the next comparison is
                                    // against the raw link.
                                    lastLoadedUrl = showLinkUrl
                                }
                            } else {
                                // 先请求接口再加载页面
                                AutoRequest.params(TokenParamsAdder).wechatTokenLogin(TokenUrlLoader(b, showLinkUrl, this@MineFragment, this))
                            }
                        }
                    } else {
                        // 链接未变化，触发页面刷新
                        jsBridge?.callHandler("onWebViewRefreshInner")
                        // An unchanged link asks the page to refresh itself through the
                        // "onWebViewRefreshInner" handler and reports loaded at once, without
                        // waiting for a page finish.
                        loaded = true
                        onLoaded()
                    }
                }
                // A fresh TrackEventData with a new random UUID is stored on every fill; the
                // exposure callback in loadData reads it back from the root view.
                b.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(operation.operationName ?: "", positionId, operation.id ?: "", uuid = UUID.randomUUID().toString()))
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun onOperationClick(f: MineFragment, data: OperationPositionInfo, positionId: String, v: View) {
            try {
                ClickTracker.trackClick(v)
                if (!ClickGuard.isFastClick(v)) {
                    // The banner action runs only after the login check and receives the
                    // operation, the fragment and the position id.
                    f.checkLoginFromFragment(BannerClickAction(data, f, positionId))
                }
            } catch (e: Exception) { ExceptionLogger.log(e) }
        }

        fun setOnLoaded(onLoaded: () -> Unit) {
            try {
                // Holds a single callback, so a later call replaces the earlier one; loadData sets
                // each card's callback once.
                this.onLoaded = onLoaded
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * 格子导航项数据模型
     */
    data class MineGridItem(
        /** 图标资源 ID */
        @DrawableRes var icon: Int,
        var text: String,
        /** 是否显示提醒标记 */
        var visibleTip: Boolean = false,
        /** 点击事件回调 */
        var click: View.OnClickListener
    )

}
