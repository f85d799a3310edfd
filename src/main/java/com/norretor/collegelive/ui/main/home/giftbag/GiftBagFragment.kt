/*
 * Shows a newcomer gift-bag page: each resume requests the gift-bag detail and fills the course
 * view, the circle view with a horizontal topic list, a five-step check-in bar and a
 * day/hour/minute/second countdown. If a load fails before any check-in rule has been received, a
 * retry layer appears instead. The check-in steps set the images, start pulsing animations kept
 * per view in animatorsByView, claim prizes on tap and then reload, and rebuild their exposure
 * objects on every render. Scrolling feeds every exposure tracker, pausing flushes them and stops
 * the countdown, and destroy cancels all animators.
 */
package com.norretor.collegelive.ui.main.home.giftbag

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.a36
import com.chuanglan.shanyan_sdk.ao5
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ga0
import com.chuanglan.shanyan_sdk.g40
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.hb0
import com.chuanglan.shanyan_sdk.jx1
import com.chuanglan.shanyan_sdk.mo6
import com.chuanglan.shanyan_sdk.n61
import com.chuanglan.shanyan_sdk.ob3
import com.chuanglan.shanyan_sdk.pb3
import com.chuanglan.shanyan_sdk.s32
import com.chuanglan.shanyan_sdk.tj5
import com.chuanglan.shanyan_sdk.uk7
import com.chuanglan.shanyan_sdk.yc2
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.Constants
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.GiftBagBean
import com.norretor.collegelive.data.TopicData
import com.norretor.collegelive.ui.main.circle.TopicFragment
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID
import kotlin.LazyThreadSafetyMode

/**
 * The lifecycle is resume → loadData → renderGiftBag → renderTaskList and startCountdown, and each
 * successful prize claim calls loadData again.
 */
class GiftBagFragment: BaseFragment<yc2>(R.layout.fragment_gift_bag) {

    // 打卡规则
    private var clockRule: String? = null

    // 倒计时器
    private var countDownTimer: CountDownTimer? = null

    /**
     * First touched in loadData's success callback; building it also sets a horizontal layout
     * manager and a fling limit on binding.K and attaches itself there, so the list is only wired
     * once data first arrives.
     */
    private val adapter: BaseCommonAdapter<TopicData, ob3> by lazy(LazyThreadSafetyMode.NONE) {
        BaseCommonAdapter<TopicData, ob3>(context, R.layout.item_social_topic).apply {
            binding.K.layoutManager = LinearLayoutManager(j(), LinearLayoutManager.HORIZONTAL, false)
            // The fling limit is half of n61.g(), via an unsigned shift; for example 1080 gives
            // 540.
            binding.K.setMaxFlingDistance(n61.g() shr 1)
            setBindView { data, dataBinding, position ->
                try {
                    dataBinding.apply {
                        // The background cycles every five items: position 0 and 5 use topic_1,
                        // and position 7 gives 7 % 5 = 2, which uses topic_3.
                        F.setBackgroundResource(when (position %5){
                            1 ->R.drawable.bg_circle_topic_2
                            2 ->R.drawable.bg_circle_topic_3
                            3 ->R.drawable.bg_circle_topic_4
                            4 ->R.drawable.bg_circle_topic_5
                            else -> R.drawable.bg_circle_topic_1})
                        G.visibility = View.VISIBLE
                        // The layout params are replaced on every bind because views are recycled.
                        // Without resetting both margins to 0, a recycled first or last view would
                        // keep its edge margin in another position.
                        root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                            marginStart = if (position== 0) s32.a(2f) else 0
                            marginEnd = if (position== k() -1) s32.a(12f) else 0
                            // Height and width are derived from n61.g(). If it returns 1080, the
                            // integer part is 1080*170/375 = 489, so width = 489 + 10 = 499, and
                            // height = 489*93.5/170 ≈ 268.95, truncated to 268.
                            height = (n61.g()*170/375*93.5f/170).toInt()
                            width = n61.g()*170/375 +10
                        }
                        I.text = data.title
                        // The read count is formatted by mo6.a before the suffix is added.
                        H.text = "${mo6.a(data.readNumber)}阅读"
                        root.setOnClickListener {
                            try {
                                ga0.a(it)
                                // When jx1.a reports true for the view, the tap is ignored. This
                                // check runs after ga0.a has received the view.
                                if (jx1.a(it)) return@setOnClickListener
                                activity?.let { act ->
                                    with(NavKt) { act.startFragment(TopicFragment::class.java.canonicalName,
                                        "EXTRA_ID" to data.id,
                                        "EXTRA_TYPE" to true
                                    ) }
                                }
                                // The topic-click report is sent with empty params after
                                // navigation is started, and its result callback does nothing.
                                AutoRequest.params { }.reportTopicClick({ }, null, false, false)
                            } catch (e: Exception) {
                                g40.a(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    g40.a(e)
                }
            }
            // This second per-item callback only tags the root for tracking. A null id becomes an
            // empty string, and every bind creates a new random UUID, so the same topic gets a
            // different id each time it is rebound.
            G { data, dataBinding, position ->
                try {
                    dataBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        ao5(dataBinding.I.text.toString(), pb3::class.java.canonicalName,
                            data.id?:"", id = UUID.randomUUID().toString())
                    )
                    dataBinding.root.setTag(R.id.qiniu_track_event_click_tag, ClickTrackTag(data.id?:""))
                } catch (e: Exception) {
                    g40.a(e)
                }
            }
            binding.K.adapter = this
        }
    }

    // 列表滚动曝光埋点
    private val scrollViewTrack: a36 by lazy (LazyThreadSafetyMode.NONE){
        // Built lazily from binding.F. loadData calls its c() after binding.F gets new data, while
        // the scroll listener calls i() and onPause calls e().
        a36(this, hb0.k(binding.F))
    }

    /**
     * Data is reloaded on every resume, not just the first, so the page reflects prize claims and
     * restarts the countdown that onPause stopped.
     */
    override fun onResume() {
        try {
            super.onResume()
            loadData()
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    override fun onPause() {
        try {
            // The exposure objects are flushed before super.onPause runs. Step trackers may be
            // null if the last render had no step 1 or step 4.
            scrollViewTrack.e()
            primaryProgressExpose?.c()//一级打卡状态相关曝光
            secondaryProgressExpose?.c()
            courseExpose.c()//课程相关曝光
            binding.G.onPauseExpose()
            super.onPause()
            // Cancelling and nulling the timer here means nothing ticks while the page is hidden;
            // the next onResume asks for a new countdown value.
            countDownTimer?.cancel()
            countDownTimer = null
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * 定义主要进度项的曝光对象
     */
    private var primaryProgressExpose: uk7? = null

    /**
     * 定义次要进度项的曝光对象
     */
    private var secondaryProgressExpose: uk7? = null

    /**
     * 课程相关曝光
     */
    private val courseExpose: uk7 by lazy {
        // Both callbacks are empty. The object is created lazily on first use and driven by d()
        // after data load, f() on scroll and c() on pause.
        uk7(binding.G, { }, { })
    }

    override fun initViews() {}

    override fun initListeners() {
        try {
            // Every scroll event drives all exposure trackers, so a list scrolled into view is
            // reported without a reload.
            UIAnimUtils.setScrollChangeListener(binding.L){ _, _, scrollY, _, _ ->
                try {
                    scrollViewTrack.i()
                    // 曝光接口，滚动曝光
                    primaryProgressExpose?.f()//一级打卡状态相关曝光
                    secondaryProgressExpose?.f()
                    courseExpose.f()//课程相关曝光
                    binding.G.onScrollExpose()
                    // Each tracker from getRecyclerViewTracks gets m() on each scroll event, along
                    // with the page-level trackers above.
                    getRecyclerViewTracks().forEach {
                        it.m()
                    }

                    binding.M.F.setImageResource(
                        if(scrollY>=s32.a(190f)){
                            R.drawable.arrow_left_black
                        } else {
                            R.drawable.arrow_left_white
                        }
                    )

                } catch (e: Exception) {
                    g40.a(e)
                }
            }
            binding.P.setOnClickListener {
                try {
                    ga0.a(it)
                    if (jx1.a(it)) return@setOnClickListener
                    with(NavKt) {
                        // Opens the configured gold-card page through NavKt's openWebUrl
                        // extension, which is why it runs inside with(NavKt) and uses an explicit
                        // fragment receiver.
                        this@GiftBagFragment.openWebUrl(Constants.getShareUrlConfig().GET_GOLD_CARD)
                    }
                } catch (e: Exception) {
                    g40.a(e)
                }
            }

            binding.O.setOnClickListener {
                try {
                    ga0.a(it)
                    if (jx1.a(it)) return@setOnClickListener
                    // The rule dialog only opens after a successful load has stored a non-empty
                    // clockRule.
                    if (clockRule.isNullOrEmpty())return@setOnClickListener
                    context?.let {
                        // The dialog's content block sets the rule text into its H view. The
                        // context is cast to Activity, so this depends on the fragment being
                        // attached to an Activity.
                        BaseDialog(
                            it as Activity,
                            R.layout.dialog_find_free_rule
                        ) {
                            H.text = clockRule
                        }.setWidth(s32.a(287f))
                            .setAnimStyle(R.style.dialogAlphaEnter)
                            .show()
                    }
                } catch (e: Exception) {
                    g40.a(e)
                }
            }
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    private fun loadData() {
        try {
            // The trailing false is passed to getNewcomerGiftBagDetail. The first lambda handles a
            // response and the second handles failure.
            AutoRequest.params { }
                .getNewcomerGiftBagDetail({
                    try {
                        binding.G.setData(this, it.newcomerSku)
                        // Course exposure is started only after binding.G has its new sku data, so
                        // it counts what is actually shown.
                        courseExpose.d()
                        binding.F.setData(it.newcomerCircle)
                        scrollViewTrack.c()
                        adapter.setData(it.newcomerCircle?.topic)
                        // A null newcomerTask makes renderGiftBag return at once, leaving the old
                        // steps, rule and countdown on screen.
                        renderGiftBag(it.newcomerTask)
                    } catch (e: Exception) {
                        g40.a(e)
                    }
                }, {
                    try {
                        // A failure shows the retry layer only when no rule has been stored,
                        // meaning no earlier load succeeded. Once content is showing, a failed
                        // refresh changes nothing visible.
                        if (clockRule.isNullOrEmpty()) {
                            binding.I.F.visibility = View.VISIBLE
                            // The retry listener is set again on every failure. Hiding the layer
                            // before calling loadData means a new failure can show it again.
                            binding.I.I.setOnClickListener {
                                try {
                                    ga0.a(it)
                                    if (jx1.a(it)) return@setOnClickListener
                                    binding.I.F.visibility = View.GONE
                                    loadData()
                                } catch (e: Exception) {
                                    g40.a(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        g40.a(e)
                    }
                }, false)
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    private fun renderGiftBag(giftBagBean: GiftBagBean?) {
        if (giftBagBean == null) return
        try {
            // The rule is stored before the rest of the render, so the rule dialog and the failure
            // check in loadData see it even if rendering throws later.
            clockRule = giftBagBean.clockRule
            renderTaskList(giftBagBean)
            startCountdown(giftBagBean.countdown)
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * 任务列表
     */
    private fun renderTaskList(giftBagBean: GiftBagBean) {
        try {
            // -1 means no task has clocked == 1. Otherwise it holds the step of the last clocked
            // task in list order, which sets the status text and the progress target.
            var maxStep = -1
            // Both step trackers are cleared before the loop so that a step missing from this
            // response cannot leave a tracker from an earlier render.
            primaryProgressExpose = null
            secondaryProgressExpose = null
            giftBagBean.taskList?.forEach { task ->
                if (task.clocked == 1) maxStep = task.step
                // Steps 0, 2 and 3 are plain check marks, while steps 1 and 4 are prize boxes. Any
                // other step value is ignored, though it still counts toward maxStep.
                when (task.step) {
                    0 -> {
                        setStepChecked(binding.J.H, binding.J.N, task.clocked)
                    }

                    1 -> {
                        binding.J.apply {
                            // There are three prize states: not clocked shows a locked image;
                            // clocked but not claimed shows a claimable image and pulses; clocked
                            // and claimed shows the received image and stops the pulse. Other
                            // value pairs change nothing.
                            if (task.clocked == 0) {
                                J.setImageResource(R.drawable.icon_home_gift_bag_unreceiveable)
                            } else if (task.clocked == 1 && task.receivePrize == 0) {
                                J.setImageResource(R.drawable.icon_home_gift_bag_receiveable)
                                startPulseAnimation(J)
                            } else if (task.clocked == 1 && task.receivePrize == 1) {
                                J.setImageResource(R.drawable.icon_home_gift_bag_received)
                                animatorsByView[J]?.cancel()
                                // Storing null instead of removing the key still lets
                                // startPulseAnimation start a new pulse later, because it only
                                // checks for a non-null value.
                                animatorsByView[J] = null
                            }
                            J.setOnClickListener {
                                try {
                                    ga0.a(it)
                                    if (jx1.a(it)) return@setOnClickListener
                                    // The check uses the task captured at render time. After a
                                    // claim, loadData gets fresh task states and rebuilds this
                                    // listener.
                                    if (task.clocked == 1 && task.receivePrize == 0) {
                                        AutoRequest.params { }
                                            .receiveNewcomerTaskPrize { loadData() }
                                        trackCustomClick("39")
                                    }
                                } catch (e: Exception) {
                                    g40.a(e)
                                }
                            }

                            primaryProgressExpose = uk7(J, {
                                try {
                                    // The state value is "27" when not clocked, "28" when clocked
                                    // but not claimed, and "29" otherwise.
                                    trackCustomExpose("8", if (task.clocked == 0) "27" else if (task.receivePrize == 0) "28" else "29")
                                } catch (e: Exception) {
                                    g40.a(e)
                                }
                            }, { })
                            // d() runs right after creation, so each render starts a new exposure
                            // pass for this step.
                            primaryProgressExpose?.d() //一级打卡状态相关曝光
                        }

                    }

                    2 -> {
                        setStepChecked(binding.J.I, binding.J.O, task.clocked)
                    }

                    3 -> {
                        setStepChecked(binding.J.G, binding.J.M, task.clocked)
                    }

                    4 -> {
                        binding.J.apply {
                            if (task.clocked == 0) {
                                F.setImageResource(R.drawable.icon_home_gift_bag_unreceiveable)
                            } else if (task.clocked == 1 && task.receivePrize == 0) {
                                F.setImageResource(R.drawable.icon_home_gift_bag_receiveable)
                                startPulseAnimation(F)
                            } else if (task.clocked == 1 && task.receivePrize == 1) {
                                F.setImageResource(R.drawable.icon_home_gift_bag_received)
                                animatorsByView[F]?.cancel()
                                animatorsByView[F] = null
                            }
                            F.setOnClickListener {
                                try {
                                    ga0.a(it)
                                    if (jx1.a(it)) return@setOnClickListener
                                    // Same claim rules as step 1, with its own click code, and the
                                    // prize image F as the target.
                                    if (task.clocked == 1 && task.receivePrize == 0) {
                                        AutoRequest.params { }
                                            .receiveNewcomerTaskPrize { loadData() }
                                        trackCustomClick("40")
                                    }
                                } catch (e: Exception) {
                                    g40.a(e)
                                }
                            }

                            secondaryProgressExpose = uk7(J, {
                                try {
                                    // Uses the same three-way state mapping as step 1, under
                                    // exposure type "9".
                                    trackCustomExpose("9", if (task.clocked == 0) "27" else if (task.receivePrize == 0) "28" else "29")
                                } catch (e: Exception) {
                                    g40.a(e)
                                }
                            }, { })
                            secondaryProgressExpose?.d()
                        }

                    }
                }
            }
            // The order of checks matters. With no clocked task, the generic instructions win even
            // if todayClock is set; otherwise todayClock == 0 means today's check-in is missing.
            if (maxStep == -1) {
                binding.N.text = "完成以下任意内容的学习，即可完成当天打卡任务\n打卡天数越多，获得奖励越多哦！"
            } else if (giftBagBean.todayClock == 0) {
                binding.N.text = "今日还未打卡哦！"
            } else {
                binding.N.text = "今日任务已完成"
                context?.let { con ->
                    if (giftBagBean.showClockFinishWindow == 1) {
                        BaseDialog(
                            con as Activity,
                            R.layout.dialog_gift_bag_clock
                        ) {
                        }.setWidth(s32.a(287f))
                            .setAnimStyle(R.style.dialogAlphaEnter)
                            .show()
                    }
                }
            }
            // This is posted so it runs after layout, when getLocationOnScreen and the widths have
            // real values. Run directly, both could still be 0.
            binding.J.root.post {
                try {
                    val location = intArrayOf(0,0)
                    // The target is the view of the last clocked step. -1 and 0 both use step 0's
                    // view, but -1 forces progress to 0 below.
                    val target = when(maxStep) {
                        1 -> binding.J.J
                        2 -> binding.J.I
                        3 -> binding.J.G
                        4 -> binding.J.F
                        else -> binding.J.H
                    }
                    target.getLocationOnScreen(location)
                    if (maxStep == -1) {
                        binding.J.K.progress = 0
                    } else {
                        // Progress is the horizontal centre of the target, moved left by
                        // s32.a(26f), as a percentage of the bar width. For example, x 300, offset
                        // 78 and target width 60 give 300 - 78 + 30 = 252, then 25200 / 840 = 30.
                        // Integer division truncates the result, and a zero bar width would throw
                        // and be caught.
                        binding.J.K.progress = (location[0] - s32.a(26.0f) + (target.width / 2)) * 100 / binding.J.K.width
                    }
                } catch (e: Exception) {
                    g40.a(e)
                }
            }
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * 普通打卡步骤：已打卡显示勾选图标和文字，未打卡显示未勾选图标
     */
    private fun setStepChecked(imageView: ImageView, textView: TextView, clocked: Int) {
        // Any clocked value other than 1, including unexpected ones, is shown as unchecked.
        val imageRes = if (clocked == 1) R.drawable.icon_home_gift_bag_check else R.drawable.icon_home_gift_bag_uncheck
        try {
            imageView.setImageResource(imageRes)
            // INVISIBLE instead of GONE keeps the label's space, so the step layout does not shift
            // when a step gets checked.
            textView.visibility = if (clocked == 1) View.VISIBLE else View.INVISIBLE
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * Maps each prize view to its running pulse. A null value means stopped. The map holds the
     * views until onDestroy clears it.
     */
    private val animatorsByView = mutableMapOf<View, AnimatorSet?>()

    private fun startPulseAnimation(targetView: View) {
        try {
            // This guard stops repeated renders, one per loadData, from stacking several animators
            // on the same view.
            if (animatorsByView[targetView] != null) return // 如果已经有动画，直接返回

            val animatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f).apply {
                        // Each half-cycle lasts 500 ms, and REVERSE makes the view shrink to 0.7
                        // and grow back, so one full pulse takes 1 s and 100000 repeats run for
                        // about 28 hours.
                        repeatCount = 100000
                        repeatMode = ValueAnimator.REVERSE
                    },
                    ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f).apply {
                        repeatCount = 100000
                        repeatMode = ValueAnimator.REVERSE
                    }
                )
                interpolator = LinearInterpolator() // 设置插值器，保证动画统一
                duration = 500 // 动画持续时间
                start()
            }
            animatorsByView[targetView] = animatorSet // 保存动画到 Map 中
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    override fun onDestroy() {
        try {
            // Cancelling every animator matters because the repeating pulses would otherwise keep
            // running against views the map still holds.
            super.onDestroy()
            countDownTimer?.cancel()
            countDownTimer = null
            animatorsByView.forEach { (_, animatorSet) ->
                animatorSet?.cancel()
            }
            animatorsByView.clear()
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    private fun startCountdown(countdown: Long) {
        try {
            // Any earlier timer is always cancelled first, so repeated loads never leave two
            // timers writing the same fields.
            countDownTimer?.cancel()
            countDownTimer = null
            // The countdown is in seconds. Zero or negative values show all zeros with no timer.
            if (countdown <= 0) {
                binding.H.apply {
                    F.text = "00"
                    G.text = "00"
                    H.text = "00"
                    I.text = "00"
                }
                return
            }
            // Counts down countdown × 1000 ms with a tick every second, and each tick redraws all
            // four fields from what remains.
            countDownTimer = object : CountDownTimer(countdown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val totalSeconds = millisUntilFinished / 1000
                        binding.H.apply {
                            // Days are not capped, so "%02d" shows three digits past 99 days. For
                            // example, 90061 s shows 01 days, 01 hours, 01 minutes and 01 seconds.
                            F.text = String.format("%02d", totalSeconds / 86400)
                            G.text = String.format("%02d", totalSeconds % 86400 / 3600)
                            H.text = String.format("%02d", totalSeconds % 3600 / 60)
                            I.text = String.format("%02d", totalSeconds % 60)
                        }
                    } catch (e: Exception) {
                        g40.a(e)
                    }
                }

                // The last tick may not reach zero, so onFinish sets every field to "00"
                // explicitly.
                override fun onFinish() {
                    try {
                        binding.H.apply {
                            F.text = "00"
                            G.text = "00"
                            H.text = "00"
                            I.text = "00"
                        }
                    } catch (e: Exception) {
                        g40.a(e)
                    }
                }
            }.also {
                it.start()
            }
        } catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * 定义一个方法，用于处理埋点信息
     *
     * @param clickType
     */
    private fun trackCustomClick(clickType: String): Unit {
        try{
            // Sends a "CustomClick" event under the gift-bag click name, carrying the step's
            // click_type code.
            tj5.g(
                "CustomClick", "qiniu_app_detail_newusergift_click", mapOf(
                    "click_type" to clickType
                )
            )
        }catch (e: Exception) {
            g40.a(e)
        }
    }

    /**
     * 定义一个方法，用于处理埋点信息
     * @param exposeType
     * @param state
     */
    private fun trackCustomExpose(exposeType: String, state: String): Unit {
        try {
            // Sends a "CustomExpose" event with the step's expose_type and the state code chosen
            // in renderTaskList.
            tj5.g(
                "CustomExpose", "qiniu_app_detail_newusergift_expose", mapOf(
                    "expose_type" to exposeType,
                    "state" to state
                )
            )
        } catch (e: Exception) {
            g40.a(e)
        }
    }

}
