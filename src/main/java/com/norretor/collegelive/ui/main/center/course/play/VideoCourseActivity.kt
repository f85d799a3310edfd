/*
 * Plays one course section in a GSY video player and keeps learning progress, check-in prompts and
 * play analytics in step with the viewer. initViews reads ids from the Intent, wires player
 * callbacks, starts a 100 ms CountDownTimer and posts playSection. playSection arms a 10-second
 * load watchdog, picks the primary or backup URL and starts playback. onPrepared disarms the
 * watchdog and restores saved progress; ticks, pauses, seeks and completion then report learn
 * records and play segments measured from playPositionSec. Video size decides orientation,
 * picture-in-picture and check-in fetching, and playCourse either plays the next section here or
 * navigates away.
 */
package com.norretor.collegelive.ui.main.center.course.play

import androidx.core.widget.PopupWindowCompat
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.ActivityVideoCourseBinding
import com.chuanglan.shanyan_sdk.ClassNameRegistry
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DialogCourseVideoSignCompleteBinding
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.LayoutVideoCourseSignBinding
import com.chuanglan.shanyan_sdk.SectionProgressStore
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.config.AppConfig
import com.norretor.collegelive.data.ExamSign
import com.norretor.collegelive.data.ExamSignSuccess
import com.norretor.collegelive.data.Section
import com.norretor.collegelive.ui.main.center.course.chapter.PracticeTaskFragment
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.TrackGSYSampleCallBack
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.BubbleLayout
import com.gyf.immersionbar.ktx.immersionBar
import com.noober.background.drawable.DrawableCreator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.mmkv.MMKV
import java.util.Timer
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 课程播放界面
 */
class VideoCourseActivity : BaseActivity<ActivityVideoCourseBinding>(R.layout.activity_video_course) {
    override var isTimingEnabled = true
    /** 定时上报学习进度的计时器 */
    private var progressTimer: CountDownTimer? = null
    /** 已上报过的进度分段标记 */
    private val progressMarks = ArrayList<Long>()
    /** 视频是否已准备好播放 */
    private var isPlayReady = false
    /** 开始拖动进度条时的播放位置（秒） */
    private var lastPlayStartSec: Long = 0
    /** 当前章节信息 */
    private var section: Section? = null
    /** 当前课程 ID */
    private var courseId: String? = null
    /** 当前章节 ID */
    private var chapterId: String? = null
    /** 课程名称，用于页面跳转 */
    private var courseName: String? = null
    /** 当前子模块类型 */
    private var subModuleType: String? = null
    /** 作业链接地址 */
    private var homeworkUrl: String? = null
    /** 当前视频是否已播放完成 */
    private var isFinished = false
    /** 本段播放开始的位置（秒），用于上报播放时间段 */
    private var playPositionSec: Long = 0
    /**
     * Read and replaced through getTimer and setTimer; onDestroy cancels whatever is stored here
     * and clears the field.
     */
    private var timer: Timer? = null
    /** 离开页面时的播放位置（秒），用于统计时长 */
    private var exitPositionSec: Long = 0
    /** 是否启用备用地址 */
    private var useBackupUrl = false
    /** 是否为竖屏视频 */
    private var isPortrait = false

    // ===================== 横屏组件相关 =====================
    private var popupWindow: PopupWindow? = null
    // ===================== 签到相关 =====================
    private var isDialogShowing = false          // 弹窗是否正在显示
    /**
     * Zero means no measurement is running. showSignDialog stamps the current time here, and both
     * the dialog's dismiss listener and onPause report the elapsed milliseconds under pop type 71
     * whenever the value is nonzero.
     */
    var signStartTime: Long = 0                  // 签到弹窗开始显示时间（pop_type 71）
    /**
     * showSignDialog resets this to zero when the sign dialog opens; like signStartTime, it is
     * reported under pop type 72 from the dismiss listener and onPause whenever it is nonzero.
     */
    var popupStartTime: Long = 0                 // pop_type 72 弹窗开始显示时间
    /**
     * Mirrors the last getExamSignPop answer: true while its sign reward equals 1. signInLogic
     * reports exposure only when this turns from false to true, while onResume reports again on
     * every resume while it stays true.
     */
    private var hasSignReward = false            // 是否展示签到入口
    private var playSectionId: String? = null    // 当前播放的章节 ID

    /** 当前视频地址，页面事件把它作为内容地址上报 */
    private fun setUrl(url: String) = setPageUrl(url)

    private fun setSectionId(sectionId: String?) {
        playSectionId = sectionId
    }

    /** 当前播放的章节 */
    fun getSection(): Section? = section

    /** 签到弹窗滑动后收回侧栏的计时器 */
    fun getTimer(): Timer? = timer

    /**
     * Plain setter: the previous timer is not cancelled here, only replaced.
     */
    fun setTimer(timer: Timer?) {
        this.timer = timer
    }

    /** 重新播放指定章节 */
    fun replay(section: Section) = playSection(section)

    /** 签到日历行容器的高度，侧栏按它判断滑出、滑回 */
    var topDateDivider = 0f

    /** 签到弹窗里的点击上报 */
    fun trackPopupClickStatic(popType: String, clickType: String) = trackPopupClick(popType, clickType)

    /** 签到弹窗里的曝光时长上报 */
    fun trackPopupExposeStatic(popType: String, duration: Long) = trackPopupExpose(popType, duration)

    /** 签到弹窗里的签到 */
    fun signStatic(campDateId: String?, dayNumber: Int) = sign(campDateId.orEmpty(), dayNumber)

    /**
     * Runs when the activity object is constructed, before onCreate, so the line choice is known
     * before initViews posts the first playSection; playSection writes the value back on every
     * play, so a choice survives restarts.
     */
    init {
        // 从 MMKV 恢复上次使用的地址（重启后也有效）
        useBackupUrl = MMKV.defaultMMKV().getBoolean("VIDEO_USE_BACKUP", false)
    }

    /**
     * 播放器底部的签到入口
     */
    private val signViewLazy = lazy {
        // Inflated once on first use, with no parent and attachToParent false, so the same
        // detached root can be handed to setCustomBottomControlView each time signInLogic decides
        // to show the entry.
        val view = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_video_course_sign,
            null,
            false
        ) as LayoutVideoCourseSignBinding
        view.tvSign.setOnClickListener {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                // Passing true marks the request as manual: loading and error UI are shown, and
                // sign data is requested even when the server does not flag a first sign.
                signInLogic(true)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        return@lazy view.root
    }

    /**
     * 处理返回键逻辑
     *
     * 1. 画中画模式下直接退回后台
     * 2. 弹层优先关闭
     * 3. 最后退出页面
     */
    override fun handleBackPress() {
        // Order matters: picture-in-picture is checked first, then an open popup, and only when
        // neither applies does the activity finish. Each early return leaves playback and timers
        // untouched.
        try {
            // 画中画模式，返回键直接退到后台
            if (isInPipMode()) {
                // Keeps the activity and its playback alive in the floating window instead of
                // finishing it.
                moveTaskToBack(true)
                return
            }

            // 如果弹窗显示，先关闭弹窗
            if (popupWindow?.isShowing == true) {
                dismissPopup()
                return
            }

            // Detaching the callback and cancelling progressTimer before finish stops further
            // prepare, stop or completion callbacks and timer ticks from reaching this activity
            // while it tears down; onDestroy's later cancel finds the field already null.
            binding.videoPlayer.setVideoAllCallBack(null)
            progressTimer?.cancel()
            progressTimer = null
            finish()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //-----------------------------------横竖屏弹窗相关---------------------------------------
    /**
     * 横屏“更多”弹窗（音量、亮度），从右侧滑入
     */
    private fun landscapeMorePop() {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.pop_landscape_more, null)

            // 已显示则不重复弹
            if (popupWindow?.isShowing == true) return

            // All three popups share the single popupWindow field, so dismissPopup, the back key
            // and the 5-second auto close act on whichever popup was opened last. This one is 300
            // dp wide, full height and anchored to the end edge.
            popupWindow = PopupWindow(this).apply {
                contentView = view
                width = DisplayUtils.dpToPx(300f)
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isTouchable = true
                isFocusable = true
                setBackgroundDrawable(ColorDrawable())
                // PopupWindow 动画
                animationStyle = R.style.dialogRightEnterQuick
            }

            // 从右侧展开
            popupWindow!!.showAtLocation(binding.root, Gravity.END, 0, 0)

            // 关闭
            view.findViewById<View>(R.id.tv_close_more)?.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    dismissPopup()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // 设置监听器
            setupVolumeBar(view)
            setupBrightnessBar(view)

            // 5 秒后自动关闭
            ScopeUtils.launchDelayed(5000L) {
                dismissPopup()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 调节音量
     */
    private fun setupVolumeBar(view: View) {
        try {
            val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val sb = view.findViewById<SeekBar>(R.id.sb_volume)
            // The early return leaves the bar unbound when the stream reports no volume steps,
            // which also keeps the divisions below from dividing by zero.
            if (max <= 0) return

            val cur = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Maps the stream volume to a 0–100 bar with integer division: max 15 and current 6
            // give 6 * 100 / 15 = 40.
            sb.progress = (cur * 100 / max).coerceIn(0, 100)

            sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, p: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    // Maps back with truncation: with max 15, progress 50 gives 750 / 100 = 7 and
                    // progress 40 gives 6. Only user drags change the volume, and flag 0 shows no
                    // system volume UI.
                    val vol = (p * max / 100).coerceIn(0, max)
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0)
                }
                override fun onStartTrackingTouch(bar: SeekBar?) {}
                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 调节屏幕亮度
     */
    private fun setupBrightnessBar(view: View) {
        try {
            val sb = view.findViewById<SeekBar>(R.id.sb_brightness)
            // screenBrightness is negative when the window has no override, so any value outside
            // 0..1 is shown as 0.5 (progress 50); an override of 0.73 shows as 73.
            val current = window.attributes.screenBrightness
            // 未设置过亮度时按 0.5 显示
            sb.progress = ((current.takeIf { it in 0f..1f } ?: 0.5f)
                .coerceIn(0f, 1f) * 100).roundToInt().coerceIn(0, 100)

            sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, p: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    try {
                        // Progress 0 becomes 0.02 rather than 0, so the lowest setting is 0.02;
                        // progress 65 sets 0.65. The change goes into this window's attributes
                        // only, not the system setting.
                        val v = (p / 100f).coerceIn(0.02f, 1f)
                        val lp = window.attributes
                        lp.screenBrightness = v
                        window.attributes = lp
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {}
                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 横屏倍速弹窗（全屏高度，从右侧滑入）
     */
    private fun landscapeSpeedPop() {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.pop_landscape_speed, null)

            if (popupWindow?.isShowing == true) return

            popupWindow = PopupWindow(this).apply {
                contentView = view

                width = DisplayUtils.dpToPx(300f)
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isTouchable = true
                isFocusable = true
                setBackgroundDrawable(ColorDrawable())
                animationStyle = R.style.dialogRightEnterQuick
            }

            popupWindow!!.showAtLocation(binding.root, Gravity.END, 0, 0)

            view.findViewById<View>(R.id.tv_close_speed)?.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    dismissPopup()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            val container = view.findViewById<ViewGroup>(R.id.ll_speed)
            // Binds every option in ll_speed to the player speed.
            setupSpeedOptions(container)

            ScopeUtils.launchDelayed(5000L) {
                dismissPopup()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 倍速设置内容
     */
    private fun setupSpeedOptions(container: ViewGroup) {
        try {
            // Every child is cast to TextView and its label parsed: text containing "正常" means 1,
            // "1.5倍" gives 1.5 and "2.0X" gives 2.0. A non-TextView child or an unparsable label
            // throws, the outer catch logs it, and the remaining children get no listener.
            for (i in 0 until container.childCount) {
                val tv = container.getChildAt(i) as TextView
                val txt = tv.text.toString().trim()

                val speed = when {
                    txt.contains("正常") -> 1f
                    txt.contains("倍") -> txt.replace("倍", "").toFloat()
                    else -> txt.replace("X", "").toFloat()
                }

                // 高亮当前倍速
                if (binding.videoPlayer.speed == speed) {
                    tv.setTextColor(0xFFD93B1F.toInt())
                }

                tv.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        // The chosen option's own text is copied to the player's speed button, so
                        // the button shows the same label as the list.
                        binding.videoPlayer.speed = speed
                        binding.videoPlayer.speedView?.text = tv.text
                        dismissPopup()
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
     * 竖屏倍速弹窗，气泡箭头指向倍速按钮
     */
    private fun portraitSpeedPop(anchor: View) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.pop_portrait_speed, null)
            val bl = view.findViewById<BubbleLayout>(R.id.bl_view)

            // The arrow position is the anchor's centre measured from the bubble's left edge,
            // minus half the arrow width. This first pass assumes a 130 dp bubble flush with the
            // screen's right edge: a 1080 px screen, 390 px bubble, anchor at x 900 and 90 px
            // wide, and a 30 px arrow give 900 - 690 + 45 - 15 = 240.
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val location2 = IntArray(2)
            binding.videoPlayer.getBottomContainer().getLocationOnScreen(location2)

            bl.setLookPosition(
                location[0] - (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(130f)) + anchor.width / 2 - bl.getLookWidth() / 2
            )

            // 布局完成后按实际宽度重新定位箭头
            bl.post {
                // Runs after layout, when the bubble's real width replaces the 130 dp estimate,
                // then redraws the bubble with the corrected arrow.
                try {
                    ClickTracker.trackClick(anchor)
                    if (ClickGuard.isFastClick(anchor)) return@post
                    bl.setLookPosition(
                        location[0] - (DisplayUtils.getScreenWidth() - bl.width) + anchor.width / 2 - bl.getLookWidth() / 2
                    )
                    bl.updateBubble()
                    bl.postInvalidate()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // A popup already on screen is kept; the view inflated above is then discarded.
            if (popupWindow?.isShowing == true) return

            popupWindow = PopupWindow(this).apply {
                contentView = view
                isTouchable = true
                isFocusable = true

                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                setBackgroundDrawable(ColorDrawable())

                animationStyle = R.style.dialogBottomEnterQuick
            }

            // Measured before showing, so the content's measured width and height exist for the
            // offsets computed next.
            view.measure(
                CommonUtils.makeMeasureSpec(popupWindow!!.width),
                CommonUtils.makeMeasureSpec(popupWindow!!.height)
            )

            // 显示在锚点上方
            PopupWindowCompat.showAsDropDown(
                popupWindow!!,
                anchor,
                abs(popupWindow!!.contentView.measuredWidth - anchor.width) / 2,
                -(popupWindow!!.contentView.measuredHeight + anchor.height + DisplayUtils.dpToPx(15f)),
                Gravity.START
            )

            // 高度设为与宽度一致
            view.post {
                // Once laid out, the content's height is set to its measured width, making the
                // bubble square; a zero width leaves it unchanged.
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@post
                    val measuredWidth = view.measuredWidth
                    if (measuredWidth > 0) {
                        val layoutParams = view.layoutParams
                        if (layoutParams != null) {
                            layoutParams.height = measuredWidth
                            view.layoutParams = layoutParams
                        } else {
                            view.layoutParams = ViewGroup.LayoutParams(measuredWidth, measuredWidth)
                        }
                        view.requestLayout()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            view.findViewById<View>(R.id.tv_close_speed)?.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    dismissPopup()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            val container = view.findViewById<ViewGroup>(R.id.ll_speed)
            setupSpeedOptions(container)

            ScopeUtils.launchDelayed(5000L) {
                dismissPopup()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 初始化界面控件与播放器配置
     *
     * 1. 从 Intent 中读取课程相关参数
     * 2. 初始化播放器 UI 与回调
     * 3. 配置播放器控制事件（播放、暂停、拖动、完成等）
     */
    @Suppress("DEPRECATION")
    override fun initViews() {
        // The Intent supplies everything this page needs; a missing COURSE_SECTION_DATA leaves
        // section null, and then neither the first play nor any sign request runs.
        try {
            immersionBar {
                statusBarDarkFont(false)
            }

            //获取intent内容
            intent.getSerializableExtra("COURSE_SECTION_DATA")?.let {
                // An extra of another type makes this cast throw, and the outer catch then skips
                // all remaining setup, including the player callbacks and the first play.
                section = it as Section
            }
            courseId = intent.getStringExtra("COURSE_ID")
            chapterId = intent.getStringExtra("CHAPTER_ID")
            courseName = intent.getStringExtra("COURSE_NAME")
            subModuleType = intent.getStringExtra("COURSE_VIDEO_TYPE")
            homeworkUrl = intent.getStringExtra("COURSE_HOMEWORK_URL")

            if (intent.getBooleanExtra("FROM_GOOD_COURSE", false)) {
                EventTracker.onEvent(this, "studyCenter_handpick_courseSectionList_detailVC_show", true)
            }

            // 根据章节信息初始化播放器方向（横屏视频自动横屏显示）
            section?.let {
                // This first guess uses the section's declared size, so width equal to height also
                // counts as landscape; setOnVideoSizeChanged later settles orientation from the
                // decoded frame size.
                if (it.getWidth() >= it.getHeight()) {
                    // 视频宽度大于等于高度，视为横屏视频
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            MediaPlayerUtil.pauseAudio()

            //增加封面
            val imageView = ImageView(this)
            binding.videoPlayer.run {
                // Controls auto-hide after 5000 ms. The empty ImageView is the cover: onPrepared
                // hides it and loads a frame into it, and onAutoComplete shows it again.
                setDismissControlTime(5000)
                setThumbImageView(imageView)
                titleTextView.visibility = View.VISIBLE
                backButton.visibility = View.VISIBLE
                fullscreenButton.visibility = View.GONE
                // 是否可以滑动调整
                setIsTouchWiget(true)
                setLockLand(true)
                backButton.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        // Goes through onBackPressedDispatcher rather than calling finish
                        // directly, so the tap follows the same path as the system back key.
                        onBackPressedDispatcher.onBackPressed()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                findViewById<View>(R.id.tv_more)?.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        landscapeMorePop()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                findViewById<View>(R.id.tv_small)?.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        enterPip()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // Each override below calls super first, then updates the play state it shares
                // with the progress timer and the analytics reports.
                setVideoAllCallBack(object : TrackGSYSampleCallBack("VideoCourseActivity") {

                    override fun onPrepared(url: String, vararg objects: Any?) {
                        try {
                            super.onPrepared(url, *objects)

                            // A fresh prepare marks the section unfinished and sets isPlayReady,
                            // the flag the 10-second watchdog in playSection checks; this callback
                            // is its only place of becoming true.
                            isFinished = false
                            isPlayReady = true

                            // 清空播放进度标记，为下一次播放做准备
                            progressMarks.clear()

                            binding.videoPlayer.thumbImageView.visibility = View.GONE
                            binding.videoPlayer.showEndLayout(false)

                            //加载网络视频的bitmap，并恢复上次进度
                            section?.let { s ->
                                CommonUtils.loadVideoFrame(s.getResourceUrl().toString(), imageView, binding.videoPlayer.duration)
                                // Runs only when a section is set, and only after prepare, because
                                // restorePlayProgress passes the now known duration to the
                                // progress store.
                                restorePlayProgress()
                            }

                            // The speed listener is installed on each prepare and removed in
                            // onAutoComplete, so the speed button does nothing between the end of
                            // a video and the next prepare. Portrait videos get the bubble
                            // anchored to the button, landscape videos the side panel.
                            binding.videoPlayer.setOnSpeedViewListener { v ->
                                try {
                                    ClickTracker.trackClick(v)
                                    if (ClickGuard.isFastClick(v)) return@setOnSpeedViewListener
                                    Log.i("VideoCourseActivity", "mPortrait=$isPortrait")
                                    if (isPortrait) {
                                        portraitSpeedPop(v)
                                    } else {
                                        landscapeSpeedPop()
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }

                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        try {
                            super.onClickResume(url, *objects)
                            // Resuming starts a new play segment at the current second; the next
                            // pause, drag or finish event measures from here.
                            playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onClickStop(url: String, vararg objects: Any?) {
                        try {
                            super.onClickStop(url, *objects)

                            // A zero duration means nothing was loaded, so neither the learn
                            // record nor the pause event is sent.
                            if (binding.videoPlayer.duration == 0L) return

                            // The learn record, which also saves progress locally, goes out before
                            // the pause event closing the segment from playPositionSec to now.
                            reportLearnRecord(false)

                            trackPlayPause(
                                playPositionSec,
                                binding.videoPlayer.currentPositionWhenPlaying / 1000,
                                binding.videoPlayer.speed
                            )
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        try {
                            super.onAutoComplete(url, *objects)

                            // Setting isFinished first stops stopSectionTracking from saving the
                            // position again and stops onPause and onDestroy from sending pause
                            // and exit events for this play.
                            isFinished = true
                            SectionProgressStore.clear(section?.getSectionId())

                            //增加播放封面
                            binding.videoPlayer.thumbImageView.visibility = View.VISIBLE
                            dismissPopup()

                            // The complete record reports the full duration as the position, and
                            // the finish event covers playPositionSec up to the total length;
                            // playPositionSec then returns to 0 for a replay.
                            reportLearnRecord(true)
                            trackPlayFinish(
                                playPositionSec,
                                binding.videoPlayer.duration / 1000,
                                binding.videoPlayer.speed
                            )

                            playPositionSec = 0
                            // The end layout is shown only when the page was opened with a chapter
                            // id.
                            if (!TextUtils.isEmpty(chapterId)) {
                                binding.videoPlayer.showEndLayout(true)
                            }
                            binding.videoPlayer.setOnSpeedViewListener(null)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                        try {
                            super.onClickSeekbar(url, *objects)
                            // After a tap on the bar, the timer may report any interval bucket
                            // again.
                            progressMarks.clear()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })

                /**
                 * SeekBar 停止拖动回调
                 *
                 * 1. 重置进度标记
                 * 2. 上传播放进度记录
                 * 3. 上传拖动统计事件
                 */
                setOnStopTrackingTouchListener {
                    try {
                        // Clearing lets any bucket past the new position be reported again; bucket
                        // 0 is pre-marked since reportLearnRecord runs right here.
                        progressMarks.clear()
                        progressMarks.add(0L)
                        reportLearnRecord(false)

                        // The drag event spans from lastPlayStartSec, captured when the drag
                        // began, to the landing second; playPositionSec then moves to the landing
                        // point so the next segment starts there. Dragging backward gives a
                        // negative length.
                        trackDragEnd(
                            lastPlayStartSec,
                            binding.videoPlayer.currentPositionWhenPlaying / 1000,
                            binding.videoPlayer.speed
                        )

                        playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                /**
                 * SeekBar 拖动开始回调：记录拖动起点，并上报此前的播放段
                 */
                setOnStartTrackingTouchListener {
                    try {
                        // The drag start closes the running segment with a pause event from
                        // playPositionSec to here and remembers this second for trackDragEnd.
                        lastPlayStartSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                        trackPlayPause(
                            playPositionSec,
                            binding.videoPlayer.currentPositionWhenPlaying / 1000,
                            binding.videoPlayer.speed
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                /**
                 * 视频尺寸变化回调
                 *
                 * 1. 根据视频宽高判断横竖屏
                 * 2. 调整小窗按钮、竖屏布局显示
                 * 3. 横屏视频时拉取签到信息
                 * 4. 设置对应的屏幕方向
                 */
                setOnVideoSizeChanged {
                    try {
                        val player = binding.videoPlayer
                        // Callbacks before the width is known are ignored. Width at least height
                        // locks landscape, so a 1080x1080 video counts as landscape; anything
                        // taller turns on auto full size and portrait mode.
                        if (player.currentVideoWidth > 0) {
                            player.isLockLand = player.currentVideoWidth >= player.currentVideoHeight
                            player.isAutoFullWithSize = !player.isLockLand
                            isPortrait = !player.isLockLand

                            // The lock button and the picture-in-picture button appear only for
                            // landscape videos, and the portrait bar only for portrait ones.
                            player.setForceShowLockButton(!isPortrait)

                            player.findViewById<View>(R.id.tv_small)?.visibility = if (isPortrait) View.GONE else View.VISIBLE
                            binding.layoutPortraitBar.visibility = if (isPortrait) View.VISIBLE else View.GONE

                            // Check-in state is fetched for landscape videos on every size
                            // callback; hasSignReward keeps the entry exposure from being reported
                            // twice.
                            if (!isPortrait) signInLogic()

                            // Landscape goes fullscreen and forces landscape orientation; portrait
                            // clears fullscreen and forces portrait.
                            when {
                                player.isLockLand -> {
                                    this@VideoCourseActivity.window.setFlags(
                                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                                    )
                                    this@VideoCourseActivity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                }

                                !player.isLockLand -> {
                                    // 竖屏视频
                                    this@VideoCourseActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                    this@VideoCourseActivity.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // COURSE_IS_END from the Intent marks the last section; playCourse sets it again
                // when the server says the next step is the end.
                setIsEnd(intent.getBooleanExtra("COURSE_IS_END", false))

                // Play again replays the current section through playSection, which re-arms the
                // watchdog and resets playPositionSec.
                setOnPlayAgain {
                    try {
                        EventTracker.onEvent(
                            this@VideoCourseActivity,
                            "studycenter_video_again_click",
                            true
                        )
                        section?.let {
                            playSection(it)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                setOnNextListener {
                    try {
                        EventTracker.onEvent(
                            this@VideoCourseActivity,
                            "studycenter_video_next_click",
                            true
                        )
                        playCourse()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }

            // 播放期间定时上报学习进度
            progressTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 100L) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // 根据视频时长计算上报间隔（秒）
                        var interval = min(
                            (binding.videoPlayer.duration / 10000).toInt(),
                            AppConfig.getRecordInterval()
                        )
                        if (interval == 0) {
                            interval = AppConfig.getRecordInterval()
                        }

                        // 每播放一个间隔周期上报一次进度，同一周期只上报一次
                        if (binding.videoPlayer.currentPositionWhenPlaying / 1000 % interval == 0L) {
                            val step = (interval * 1000).toLong()
                            if (!progressMarks.contains(binding.videoPlayer.currentPositionWhenPlaying / step)
                                && binding.videoPlayer.duration >= 1000L
                            ) {
                                progressMarks.add(binding.videoPlayer.currentPositionWhenPlaying / step)
                                reportLearnRecord(false)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onFinish() {
                }

            }.start()

            // 章节播放初始化（首次进入页面时执行）
            section?.let { item ->
                // 设置当前视频地址
                setUrl(item.getResourceUrl() ?: "")
                // 设置当前章节 ID
                setSectionId(section!!.getSectionId())
                // The first play waits 100 ms after initViews; setUrl and setSectionId above use
                // the primary URL until playSection picks the line and sets them again.
                binding.videoPlayer.postDelayed({
                    try {
                        playSection(section!!)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, 100L)
            }

            //点击事件：加载失败后重试或切换线路
            binding.tvRetryLandscape.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // Retry replays on the same line, while the switch-line buttons flip
                    // useBackupUrl first. The landscape and portrait failure layouts each have
                    // their own pair of buttons wired the same way.
                    showVideoLayer()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.tvSwitchLineLandscape.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    switchLine()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.tvRetryPortrait.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    showVideoLayer()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.tvSwitchLinePortrait.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    switchLine()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 上报学习记录
     *
     * @param isComplete 是否播放完成
     * @param needRefreshSign 未使用
     */
    private fun reportLearnRecord(isComplete: Boolean, needRefreshSign: Boolean = false) {
        // Local progress is saved, or cleared on completion, before the login and duration checks,
        // so logged-out viewers still resume where they left off.
        try {
            if (!isComplete) {
                // 非完成状态：本地保存播放进度
                stopSectionTracking()
            } else {
                // 播放完成：清除本地保存的进度
                SectionProgressStore.clear(section?.getSectionId())
            }

            // 未登录不上报
            if (!App.instance.isLoggedIn()) return

            // Duration is in milliseconds; the record carries whole seconds.
            val totalDuration = binding.videoPlayer.duration / 1000

            // 未取到时长不上报
            if (totalDuration <= 0) return

            // 格式：0::课程ID_章节ID::播放位置_总时长（秒）
            val progress = buildString {
                // With course c1, section s9 and position 95 s of 600 s, the record reads
                // 0::c1_s9::95_600; a completed play sends 0::c1_s9::600_600. A missing id leaves
                // its slot empty.
                append("0")
                append("::${courseId ?: ""}")
                append("_${section?.getSectionId() ?: ""}")
                append("::${if (isComplete) totalDuration else (binding.videoPlayer.currentPositionWhenPlaying / 1000)}")
                append("_${totalDuration}")
            }

            // Sent silently: no loading or error UI and an empty success handler.
            AutoRequest.params {
                put("learnRecord", progress)
            }.reportLearnRecord({ }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 播放指定章节内容
     *
     * 1. 重置播放状态，10 秒内未准备好则展示加载失败布局
     * 2. 根据线路选择播放地址（支持主备切换）
     * 3. 自动开始播放
     *
     * @param section 需要播放的章节信息
     */
    private fun playSection(section: Section) {
        try {
            // Resetting isPlayReady arms the watchdog below: if onPrepared has not set it within
            // 10 000 ms, all videos are released and the failure layout for the current
            // orientation is shown.
            isPlayReady = false

            binding.videoPlayer.postDelayed({
                try {
                    if (!isPlayReady) {
                        GSYVideoManager.releaseAllVideos()
                        binding.layoutVideo.visibility = View.GONE
                        binding.layoutLoadFailed.visibility = View.VISIBLE
                        if (isPortrait) {
                            binding.layoutFailedPortrait.visibility = View.VISIBLE
                            binding.layoutFailedLandscape.visibility = View.GONE
                            // The switch-line button appears only when the section has a backup
                            // URL; otherwise the retry button alone is restyled as a filled
                            // gradient pill with 25 dp corners.
                            if (!section.getBackupResourceUrl().isNullOrEmpty()) {
                                // 有备用地址时显示切换线路
                                binding.tvSwitchLinePortrait.visibility = View.VISIBLE
                                binding.layoutSwitchLinePortrait.visibility = View.VISIBLE
                            } else {
                                binding.tvSwitchLinePortrait.visibility = View.GONE
                                binding.layoutSwitchLinePortrait.visibility = View.GONE
                                binding.tvRetryPortrait.setTextColor(Color.WHITE)
                                binding.tvRetryPortrait.background = DrawableCreator.Builder()
                                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                                    .setGradientAngle(0)
                                    .setGradientColor(-186079, -106420)
                                    .build()
                            }
                        } else {
                            binding.layoutFailedPortrait.visibility = View.GONE
                            binding.layoutFailedLandscape.visibility = View.VISIBLE
                            if (!section.getBackupResourceUrl().isNullOrEmpty()) {
                                binding.tvSwitchLineLandscape.visibility = View.VISIBLE
                                binding.layoutSwitchLineLandscape.visibility = View.VISIBLE
                            } else {
                                binding.tvSwitchLineLandscape.visibility = View.GONE
                                binding.layoutSwitchLineLandscape.visibility = View.GONE
                                binding.tvRetryLandscape.setTextColor(Color.WHITE)
                                binding.tvRetryLandscape.background = DrawableCreator.Builder()
                                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                                    .setGradientAngle(0)
                                    .setGradientColor(-186079, -106420)
                                    .build()
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, 10_000L)

            binding.videoPlayer.showEndLayout(false)

            // Stored before the URL is chosen, so the events and records that follow use the new
            // section.
            this.section = section

            // A section with no name is reported with an empty name.
            EventTracker.onEvent(this, "studycenter_watch_video_detail_page", mapOf("section_name" to (section.getName() ?: "")), true)

            //播放视频
            val playUrl = when {
                // A set backup flag with a backup URL plays the backup; a set flag without one
                // falls back to the primary and clears the flag; otherwise the primary plays.
                // Every branch writes the result to MMKV, so a switch to an empty backup is undone
                // at once.
                useBackupUrl && !section.getBackupResourceUrl().isNullOrEmpty() -> {
                    // 当前用备用地址且备用地址可用，继续用备用
                    MMKV.defaultMMKV().putBoolean("VIDEO_USE_BACKUP", true)
                    useBackupUrl = true
                    section.getBackupResourceUrl()
                }
                useBackupUrl && section.getBackupResourceUrl().isNullOrEmpty() -> {
                    // 当前用备用，但备用地址为空，回到主线路
                    MMKV.defaultMMKV().putBoolean("VIDEO_USE_BACKUP", false)
                    useBackupUrl = false
                    section.getResourceUrl()
                }
                else -> {
                    // 当前用主线路
                    MMKV.defaultMMKV().putBoolean("VIDEO_USE_BACKUP", false)
                    useBackupUrl = false
                    section.getResourceUrl()
                }
            }

            // 设置当前视频地址
            setUrl(playUrl ?: "")
            // 设置当前章节 ID
            setSectionId(section.getSectionId())

            // setUp loads the chosen URL with the section name as title, and startPlayLogic begins
            // playback; a null URL is passed on as is, while setUrl records it as empty.
            binding.videoPlayer.currentPlayer.setUp(
                playUrl,
                true,
                section.getName()
            )
            binding.videoPlayer.currentPlayer.startPlayLogic()

            // 清空上一次播放时间记录
            playPositionSec = 0
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 切换下一节课程
     *
     * 1. 调用接口获取下一节内容信息
     * 2. 根据子模块类型跳转（视频 / 音频 / 作业 / 练习 / 链接）
     * 3. 如果是最后一节，标记播放器为结束状态
     */
    private fun playCourse() {
        // The next-step request decides where to go: either this page plays the next section in
        // place, or another screen opens and this one finishes.
        try {
            AutoRequest.params {
                try {
                    // subModuleType and chapterId are required; if either is null, the !! throws,
                    // the catch logs it and the puts after it are skipped.
                    put("currentSubModuleType", subModuleType!!)
                    put("chapterId", chapterId!!)
                    section?.getSectionId()?.let { it1 ->
                        put("currentSectionId", it1)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getNextStep({ data ->
                try {
                    // 构造传递给目标页面的参数
                    val bundle = Bundle().apply {
                        // 是否为课程最后一节
                        putBoolean("COURSE_IS_END", data.isEnd() == 1)

                        // 是否来自精选课程入口
                        putBoolean(
                            "FROM_GOOD_COURSE",
                            intent.getBooleanExtra("FROM_GOOD_COURSE", false)
                        )

                        // 下一节课程 ID
                        putString("SECTION_ID", data.getNextId())

                        putString("CHAPTER_ID", chapterId)

                        putString("COURSE_ID", courseId)
                    }

                    // Type 2 with next type 1 opens the audio page. Types 2 and 3 otherwise fetch
                    // the section and play it here, updating subModuleType so the next request
                    // names the right current type. Type 4 opens the homework link, 5 the practice
                    // page and 6 the resource link. Any other type does nothing.
                    when (data.getNextSubModuleType()) {
                        2 -> {
                            if (data.getNextType() == 1) {
                                // 跳转到音频播放页
                                bundle.putString("COURSE_NAME", courseName)
                                bundle.putString("TITLE_NAME", data.getNextName())
                                with(NavKt) {
                                    this@VideoCourseActivity.startFragment(
                                        AudioCourseFragment::class.java.canonicalName,
                                        bundle
                                    )
                                }
                                finish()
                            } else {
                                subModuleType = "2"
                                // 在当前页面播放下一节
                                CourseUtils.fetchSectionForVideo(data.getNextId(), courseId) {
                                    playSection(it)
                                }
                            }
                        }

                        3 -> {
                            subModuleType = "3"

                            // 在当前页面切换播放下一条视频
                            CourseUtils.fetchSectionForVideo(data.getNextId(), courseId) {
                                playSection(it)
                            }
                        }

                        // 作业（H5 链接）
                        4 -> {
                            with(NavKt) {
                                this@VideoCourseActivity.openWeb(data.getHomeworkLinkUrl())
                            }
                            finish()
                        }

                        // 练习
                        5 -> {
                            with(NavKt) {
                                this@VideoCourseActivity.startFragment(
                                    PracticeTaskFragment::class.java.canonicalName,
                                    bundle
                                )
                            }
                            finish()
                        }

                        // 链接类型（H5 页面）
                        6 -> {
                            with(NavKt) {
                                this@VideoCourseActivity.openWeb(data.getResourceUrl())
                            }
                            finish()
                        }
                    }

                    // Runs after every branch, including those that just called finish, and marks
                    // the player as at the end when the server reports the next step is the last
                    // one.
                    if (data.isEnd() == 1) {
                        binding.videoPlayer.setIsEnd(true)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 恢复播放进度：从本地记录的位置继续播放
     */
    private fun restorePlayProgress() {
        try {
            // Needs a section id and a stored position; the store receives the total duration
            // along with the id, and a null answer skips the seek.
            val sectionId = section?.getSectionId() ?: return
            val total = binding.videoPlayer.duration
            val record = SectionProgressStore.getPosition(sectionId, total) ?: return
            // Posted, so the seek runs after onPrepared returns, with the duration checked again
            // at that point. A saved 125400 ms seeks there and sets playPositionSec to 125, so the
            // next segment starts at the restored point.
            binding.videoPlayer.post {
                try {
                    if (binding.videoPlayer.duration <= 0L) return@post
                    binding.videoPlayer.seekTo(record)
                    playPositionSec = record / 1000
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //-----------------------------------视频播放中弹出签到相关---------------------------------------

    /**
     * 展示签到弹窗，显示期间暂停播放
     */
    fun showSignDialog(examSign: ExamSign, dayNumber: Int) {
        try {
            // The dialog is 540 dp wide and cannot be closed by an outside tap; SignDialogListener
            // receives the sign data and the day number.
            val dialog = BaseDialog(this, R.layout.dialog_course_video_sign, SignDialogListener(this, examSign, dayNumber))
            dialog.setWidth(DisplayUtils.dpToPx(540f))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCampDateId(section?.getSectionId() ?: "")
            dialog.setWindowAnimations(R.style.dialogAlphaEnter)
            dialog.setGravity(Gravity.CENTER)

            // isDialogShowing keeps onResume from restarting playback while the dialog is up; the
            // dismiss listener clears it, resumes, starts a new segment and reports exposure
            // times.
            isDialogShowing = true
            signStartTime = System.currentTimeMillis()
            popupStartTime = 0
            dialog.show()

            dialog.setOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss() {
                    try {
                        isDialogShowing = false
                        binding.videoPlayer.onVideoResume()
                        playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000

                        if (signStartTime != 0L) {
                            trackPopupExpose("71", System.currentTimeMillis() - signStartTime)
                        }
                        if (popupStartTime != 0L) {
                            trackPopupExpose("72", System.currentTimeMillis() - popupStartTime)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            // Playback pauses right after the dialog shows, and the pause event closes the segment
            // running until now.
            binding.videoPlayer.onVideoPause()
            trackPlayPause(playPositionSec, binding.videoPlayer.currentPositionWhenPlaying / 1000, binding.videoPlayer.speed)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 拉取签到数据，成功后展示签到弹窗
     */
    private fun requestSignData(campDateId: String?, dayNumber: Int, showLoading: Boolean = false) {
        try {
            // An empty camp date id returns without a request. showLoading also decides whether
            // errors are shown, so automatic prompts stay silent.
            if (campDateId.isNullOrEmpty()) return
            AutoRequest.params {
                put("campDateId", campDateId)
                put("dayNumber", dayNumber)
            }.getSignCalendarV2({ examSign ->
                showSignDialog(examSign, dayNumber)
            }, showLoading = showLoading, showError = showLoading)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 查询当前章节的签到状态，决定是否展示签到入口与签到弹窗
     *
     * @param isManual 是否由用户点击签到入口触发
     */
    private fun signInLogic(isManual: Boolean = false) {
        try {
            // Nothing is requested without a section id. The reply both sets the bottom entry and
            // decides whether to open the sign dialog.
            if (section?.getSectionId().isNullOrEmpty()) return
            AutoRequest.params {
                try {
                    put("courseId", courseId ?: "")
                    put("chapterId", chapterId ?: "")
                    put("sectionId", section?.getSectionId() ?: "")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getExamSignPop({ examSignPop ->
                try {
                    // 根据返回结果决定签到入口显示
                    binding.videoPlayer.setCustomBottomControlView(
                        if (examSignPop.getSignReward() == 1) getSignView() else null
                    )
                    // The entry shows only while signReward is 1, and passing null removes it.
                    // Exposure is reported only when hasSignReward turns from false to true.
                    hasSignReward = if (examSignPop.getSignReward() == 1) {
                        // 入口首次出现时上报曝光
                        if (!hasSignReward) reportExpose()
                        true
                    } else {
                        false
                    }

                    // The dialog opens on a first sign or a manual tap, and only with a reward: an
                    // automatic call with firstSign 0 shows the entry but no dialog, and tapping
                    // the entry then fetches the sign data.
                    if ((examSignPop.getFirstSign() == 1 || isManual) && examSignPop.getSignReward() == 1) {
                        requestSignData(examSignPop.getCampDateId(), examSignPop.getDayNumber(), isManual)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = isManual, showError = isManual)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 调用签到接口并显示签到结果弹窗
     */
    private fun sign(campDateId: String, dayNumber: Int) {
        try {
            // Reached through signStatic, which turns a null camp date id into an empty string;
            // success opens the result dialog.
            AutoRequest.params {
                put("campDateId", campDateId)
                put("dayNumber", dayNumber)
            }.signActionV2({
                try {
                    showSignCompleteDialog(it)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 展示签到结果弹窗
     *
     * rewardList 中含奖章（type=3）时展示奖章弹窗，否则展示普通签到结果弹窗
     */
    fun showSignCompleteDialog(examSignSuccess: ExamSignSuccess) {
        try {
            val rewardList = examSignSuccess.getRewardList()
            if (rewardList != null) {
                // The first reward of type 3 selects the medal dialog; a null list or a list with
                // no type 3 reward falls through to signDialog.
                val medal = rewardList.firstOrNull { it.getType() == 3 }
                if (medal != null) {
                    val dialog = BaseDialog(this, R.layout.dialog_course_video_sign_complete_medal, ExamRewardDialogHelper(medal, examSignSuccess, this))
                    dialog.setWidth(DisplayUtils.dpToPx(294f))
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCampDateId(section?.getSectionId() ?: "")
                    dialog.setWindowAnimations(R.style.dialogAlphaEnter)
                    dialog.setGravity(Gravity.CENTER)
                    isDialogShowing = true
                    dialog.show()

                    dialog.setOnDismissListener(object : BaseDialog.OnDismissListener {
                        override fun onDismiss() {
                            try {
                                isDialogShowing = false
                                binding.videoPlayer.onVideoResume()
                                playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    })
                    // The pause comes 200 ms after show, unlike showSignDialog, which pauses
                    // immediately; the pause event then closes the running segment.
                    ScopeUtils.launchDelayed(200L) {
                        try {
                            binding.videoPlayer.onVideoPause()
                            trackPlayPause(playPositionSec, binding.videoPlayer.currentPositionWhenPlaying / 1000, binding.videoPlayer.speed)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    return
                }
            }
            signDialog(examSignSuccess)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 普通签到结果弹窗，奖励（type=1/2）数量决定使用的布局样式
     */
    fun signDialog(examSignSuccess: ExamSignSuccess) {
        try {
            val dialog = BaseDialog(this, R.layout.dialog_course_video_sign_complete, VideoCourseSignDialog(examSignSuccess, this))
            dialog.setWidth(DisplayUtils.dpToPx(294f))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCampDateId(section?.getSectionId() ?: "")
            // Counts rewards of type 1 or 2: two or more pick suffix _0, and zero or one pick _1.
            // For types [1, 2, 3] the count is 2 and the key is _0.
            val layoutCount = examSignSuccess.getRewardList()
                ?.filter { it.getType() == 1 || it.getType() == 2 }?.size ?: 0
            val layoutKey = if (layoutCount >= 2) "_0" else "_1"
            dialog.setLayoutResId(layoutKey)
            // The binding class name plus the suffix is registered against the implementation name
            // plus the same suffix, before show is called.
            DialogCourseVideoSignCompleteBinding::class.java.canonicalName?.let {
                ClassNameRegistry.register(it + layoutKey, "DialogCourseVideoSignCompleteBindingImpl" + layoutKey)
            }
            dialog.setWindowAnimations(R.style.dialogAlphaEnter)
            dialog.setGravity(Gravity.CENTER)
            isDialogShowing = true
            dialog.show()
            dialog.setOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss() {
                    try {
                        isDialogShowing = false
                        binding.videoPlayer.onVideoResume()
                        playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            ScopeUtils.launchDelayed(200L) {
                try {
                    binding.videoPlayer.onVideoPause()
                    trackPlayPause(playPositionSec, binding.videoPlayer.currentPositionWhenPlaying / 1000, binding.videoPlayer.speed)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 签到入口
     */
    private fun getSignView(): View {
        // Every call returns the same lazily inflated view.
        return signViewLazy.value
    }

    /**
     * 隐藏加载失败布局并重新播放当前章节
     */
    private fun showVideoLayer() {
        try {
            // Restores the video layout hidden by the watchdog and replays the current section,
            // which re-arms the 10-second watchdog; with no section, nothing plays.
            binding.layoutVideo.visibility = View.VISIBLE
            binding.layoutLoadFailed.visibility = View.GONE
            section?.let {
                playSection(it)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 切换主线路 / 备用线路后重新播放
     */
    private fun switchLine() {
        try {
            // Flip first, then replay: playSection keeps the flip only if the section has a backup
            // URL; otherwise it resets to the primary line.
            useBackupUrl = !useBackupUrl
            showVideoLayer()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //-----------------------------------------------------------------------------

    /**
     * 本地保存当前章节的播放进度（播放完成后不再保存）
     */
    private fun stopSectionTracking() {
        try {
            // Nothing is saved after completion, so later pauses or onDestroy do not write the
            // cleared record back. A section id and a positive duration are required, and the
            // position is stored in milliseconds with the total.
            if (isFinished) return
            val sectionId = section?.getSectionId() ?: return
            val total = binding.videoPlayer.duration
            if (total <= 0) return
            SectionProgressStore.save(sectionId, binding.videoPlayer.currentPositionWhenPlaying, total)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 签到入口曝光上报（expose_type=166）
     */
    private fun reportExpose() {
        try {
            // Reached on the entry's first appearance and on every onResume while hasSignReward is
            // true.
            val sectionId = section?.getSectionId() ?: ""
            EventTracker.track(
                "CustomExpose",
                "qiniu_app_custom_expose",
                mapOf(
                    "expose_type" to "166",
                    "section_id" to sectionId
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 弹窗点击上报
     */
    private fun trackPopupClick(popType: String, clickType: String) {
        try {
            // pop_type and click_type come from the caller, through trackPopupClickStatic for the
            // sign dialogs.
            EventTracker.track(
                "PopupWindowClick",
                "qiniu_app_popup_window_click",
                mapOf(
                    "pop_type" to popType,
                    "click_type" to clickType,
                    "section_id" to (section?.getSectionId() ?: ""),
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 上报弹窗曝光时长
     */
    private fun trackPopupExpose(popType: String, duration: Long) {
        try {
            // duration is the millisecond difference taken by the caller, sent as text.
            EventTracker.track(
                "PopupWindowExpose",
                "qiniu_app_popup_window_expose",
                mapOf(
                    "pop_type" to popType,
                    "stay_time_custom" to String.format("%s", duration),
                    "section_id" to (section?.getSectionId() ?: "")
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 拖拽视频事件（seek）
     */
    private fun trackDragEnd(playStart: Long, playEnd: Long, speed: Float) {
        try {
            // Positions are in whole seconds. stay_time_custom is end minus start, so a drag from
            // 300 to 120 sends -180; speed is formatted with two decimals, so 1.5 becomes 1.50.
            val section = section
            EventTracker.track(
                "video_play",
                "qiniu_app_video_drag_end",
                mapOf(
                    "stay_time_custom" to String.format("%s", playEnd - playStart),
                    "play_start_time" to String.format("%s", playStart),
                    "play_end_time" to String.format("%s", playEnd),
                    "play_speed" to String.format("%s", String.format("%.2f", speed)),
                    "section_id" to (section?.getSectionId() ?: ""),
                    "total_duration" to String.format("%s", binding.videoPlayer.duration / 1000)
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 通用播放事件（pause/finish/exit）
     */
    private fun trackPlayEvent(playStart: Long, playEnd: Long, speed: Float, reportKey: String) {
        try {
            // Same fields as trackDragEnd except that the length key is play_duration; the pause,
            // finish and exit wrappers only choose the event key.
            val section = section
            EventTracker.track(
                "video_play",
                reportKey,
                mapOf(
                    "play_duration" to String.format("%s", playEnd - playStart),
                    "play_start_time" to String.format("%s", playStart),
                    "play_end_time" to String.format("%s", playEnd),
                    "play_speed" to String.format("%s", String.format("%.2f", speed)),
                    "section_id" to (section?.getSectionId() ?: ""),
                    "total_duration" to String.format("%s", binding.videoPlayer.duration / 1000)
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 播放暂停事件
     */
    private fun trackPlayPause(playStart: Long, playEnd: Long, speed: Float) {
        trackPlayEvent(playStart, playEnd, speed, "qiniu_app_video_play_pause")
    }

    /**
     * 播放完成事件
     */
    private fun trackPlayFinish(playStart: Long, playEnd: Long, speed: Float) {
        trackPlayEvent(playStart, playEnd, speed, "qiniu_app_video_play_finish")
    }

    /**
     * 播放退出事件（页面销毁）
     */
    private fun trackPlayExit(playStart: Long, playEnd: Long, speed: Float) {
        trackPlayEvent(playStart, playEnd, speed, "qiniu_app_video_play_exit")
    }

    /**
     * 关闭弹窗
     */
    private fun dismissPopup() {
        try {
            // Skipped while finishing; the isShowing check makes repeated or late calls, such as
            // the 5-second auto close, do nothing.
            if (!isFinishing) {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 页面销毁
     *
     * 1. 保存进度并释放播放器
     * 2. 未播放完成时上报退出事件
     */
    override fun onDestroy() {
        try {
            // Progress is saved first, while the player still reports its position; then the
            // player and all GSY videos are released.
            stopSectionTracking()
            super.onDestroy()
            binding.videoPlayer.releasePlayer()
            GSYVideoManager.releaseAllVideos()

            progressTimer?.cancel()
            progressTimer = null

            // 如果不是完成状态，记录退出埋点
            if (!isFinished) {
                // The exit event spans from playPositionSec to exitPositionSec, the second
                // recorded in the last onPause; a finished play sends none.
                trackPlayExit(playPositionSec, exitPositionSec, binding.videoPlayer.speed)
            }

            // The timer stored through setTimer is cancelled last.
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 页面暂停
     *
     * 1. 暂停播放并上报进度、暂停事件（未播放完成时）
     * 2. 上报弹窗曝光时长
     */
    override fun onPause() {
        try {
            super.onPause()

            // 暂停播放器
            binding.videoPlayer.onVideoPause()

            // 非完成状态才记录暂停事件（避免播放完成时重复上报）
            if (!isFinished) {
                // 保存中途进度
                reportLearnRecord(false)
                // exitPositionSec is captured here and reused by onDestroy for the exit event.
                exitPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
                trackPlayPause(playPositionSec, exitPositionSec, binding.videoPlayer.speed)
            }

            // 弹窗曝光时长上报
            if (signStartTime != 0L) {
                // Exposure times are reported on every pause while a start time is nonzero,
                // measured up to now.
                trackPopupExpose("71", System.currentTimeMillis() - signStartTime)
            }
            if (popupStartTime != 0L) {
                trackPopupExpose("72", System.currentTimeMillis() - popupStartTime)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 页面恢复
     *
     * 1. 非弹窗显示、非画中画时恢复播放
     * 2. 展示签到入口时上报曝光
     */
    override fun onResume() {
        try {
            super.onResume()
            // Playback resumes only when no sign dialog holds it and the window is not in
            // picture-in-picture; the new segment starts at the current second.
            if (!isDialogShowing && !isInPipMode()) {
                binding.videoPlayer.onVideoResume()
                playPositionSec = binding.videoPlayer.currentPositionWhenPlaying / 1000
            }

            if (hasSignReward) {
                reportExpose()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 画中画状态变化：画中画时隐藏控制栏
     */
    override fun onPictureInPictureModeChanged(isInPip: Boolean, newConfig: Configuration) {
        try {
            super.onPictureInPictureModeChanged(isInPip, newConfig)

            // In picture-in-picture, the top and bottom control bars are hidden; they come back on
            // leaving it.
            val hide = if (isInPip) View.GONE else View.VISIBLE

            binding.videoPlayer.findViewById<View>(R.id.layout_top)?.visibility = hide
            binding.videoPlayer.findViewById<View>(R.id.layout_bottom)?.visibility = hide

            // 只在横屏视频 + 非画中画才显示
            val smallVisible = if (isInPip || isPortrait) View.GONE else View.VISIBLE

            // tv_small shows only for a landscape video outside picture-in-picture, matching the
            // check in setOnVideoSizeChanged.
            binding.videoPlayer.findViewById<View>(R.id.tv_small)?.visibility = smallVisible

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onUserLeaveHint() {
        try {
            super.onUserLeaveHint()
            // Leaving through home or recents tries to enter picture-in-picture; enterPip returns
            // early for portrait videos or API levels below O.
            enterPip()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 进入画中画（仅横屏视频）
     */
    private fun enterPip() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            if (isPortrait) return

            // The aspect ratio follows the player view, falling back to 16:9 when a dimension is
            // not measured: a 1920x1080 view gives Rational(1920, 1080). The platform throws for
            // ratios outside its allowed range, and the catch logs it.
            val w = binding.videoPlayer.width.takeIf { it > 0 } ?: 16
            val h = binding.videoPlayer.height.takeIf { it > 0 } ?: 9

            enterPictureInPictureMode(
                PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(w, h))
                    .build()
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun isInPipMode(): Boolean {
        // isInPictureInPictureMode exists from API N, so older devices always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode
    }
}
