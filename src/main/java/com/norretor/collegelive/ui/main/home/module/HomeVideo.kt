/*
 * Shows up to three financing videos on the home screen inside one data-bound layout, each with a
 * player, title, duration label and cover. setData pauses the players, fills the slots in order
 * and, once layout has run, registers the slot layouts with an ExposureTracker built from the
 * fragment. initVideo wires the player callbacks, seek and progress listeners and click handlers;
 * these feed playVideo and reportLearnRecord through the shared fields playingVideoId, playFlag,
 * playStartTime, currentData and autoPlayBlocked. The host drives auto-play and exposure through
 * canAutoPlay, playMainVideo, the visibility checks, checkExposure, reportExposure and
 * releaseVideo.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.jl3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.NetworkInfo
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FinancingVideo
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.ui.main.home.video.PastVideosFragment
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.TrackGSYSampleCallBack
import com.norretor.collegelive.utils.expandfun.NavKt.openPage
import com.norretor.collegelive.view.SampleCoverVideo
import com.noober.background.view.BLLinearLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import java.util.UUID
import kotlin.math.min

/**
 * Only slot 0 is given a non-null cover container, so only that slot is resized, sets currentData,
 * shows its start button and can block auto-play.
 */
class HomeVideo : LinearLayout {

    /**
     * Any failure while inflating is logged rather than thrown, and binding is then left
     * uninitialised, so later calls that touch it fail inside their own try blocks.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The last argument attaches the inflated layout to this LinearLayout, so the slots
            // become its children.
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_home_video, this, true)
            playingVideoId = ""
            orientation = VERTICAL
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private lateinit var binding: jl3

    /**
     * Holds the data of the most recent slot-0 item, because initVideo only sets it when a cover
     * container is passed; it stays null if no list has been set.
     */
    private var currentData: FinancingVideo? = null

    // ===== 监听与状态 =====
    private var exposeHelper: ExposureTracker? = null
    /**
     * Set when the slot-0 video finishes on its own; cleared on every setData so a new list can
     * auto-play again.
     */
    private var autoPlayBlocked = false

    // 设置视频列表（最多展示 3 个），并在布局完成后注册曝光视图
    fun setData(
        fragment: HomeFragment?,
        list: List<FinancingVideo>,
        withoutResume: Boolean = false
    ) {
        try {
            // Players are paused before anything else, so an early return on an empty list still
            // leaves no video running.
            pauseAll()
            if (list.isEmpty()) {
                visibility = GONE
                return
            }
            // 停止旧的曝光统计
            exposeHelper?.stop()
            val exposeViews = mutableListOf<View>()
            var count = 0
            visibility = VISIBLE
            // A fresh list re-enables auto-play even if the previous slot-0 video had run to the
            // end.
            autoPlayBlocked = false

            // 设置更多按钮点击事件：打开往期视频
            binding.Q.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // A click that ClickGuard treats as too fast is still passed to trackClick,
                    // but the page is not opened.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    val activity = context as? Activity
                    activity?.openPage(PastVideosFragment::class.java.canonicalName)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Items past the third are skipped: forEach still visits them, but the early return
            // makes each visit a no-op, so a list of 5 fills slots 0, 1 and 2 only.
            list.forEach { data ->
                if (count >= 3) return@forEach
                var video: SampleCoverVideo
                var timeLength: TextView
                var title: TextView
                var coverLayout: RelativeLayout
                var coverContainer: BLLinearLayout? = null

                var event: String
                val coverView: ImageView?

                when (count++) {
                    0 -> {
                        video = binding.Y
                        timeLength = binding.T
                        title = binding.V
                        coverLayout = binding.N
                        event = "HomeFragmentFinancing1"
                        coverContainer = binding.K
                        video.setCornerRadii(
                            DisplayUtils.dpToPx(10f).toFloat(),
                            DisplayUtils.dpToPx(10f).toFloat(),
                            DisplayUtils.dpToPx(10f).toFloat(),
                            DisplayUtils.dpToPx(10f).toFloat()
                        )
                        // Slot 0 has no separate cover image view; its cover is set through
                        // loadCover inside initVideo instead.
                        coverView = null
                    }

                    1 -> {
                        video = binding.Z
                        timeLength = binding.O
                        title = binding.P
                        coverLayout = binding.L
                        event = "HomeFragmentFinancing2"
                        coverView = binding.G
                    }

                    else -> {
                        video = binding.V0
                        timeLength = binding.R
                        title = binding.S
                        coverLayout = binding.M
                        event = "HomeFragmentFinancing2"
                        coverView = binding.H
                    }
                }

                initVideo(data, video, coverContainer, coverLayout, event)
                // The cover layout of each filled slot is later handed to the exposure tracker, so
                // the list holds one view per filled slot, at most 3.
                exposeViews += coverLayout

                timeLength.text = ri7.b(data.duration)      // 时长
                title.text = data.name                                 // 标题
                // Posting waits for a layout pass, so measuredWidth is no longer 0 when it is used
                // to pick the cover URL.
                title.post {
                    // 加载封面：没有封面地址时取视频帧
                    try {
                        if (coverView != null) {
                            // Without a cover URL for this width, a frame from the video URL is
                            // loaded instead; a null video URL becomes an empty string.
                            if (data.getCoverUrl(coverView.measuredWidth).isNullOrEmpty()) {
                                CommonUtils.loadVideoFrame(data.videoUrl ?: "", coverView, 1L)
                            } else {
                                ImageLoader.loadImage(coverView, coverView.context, data.getCoverUrl(coverView.measuredWidth))
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }

            // 注册曝光
            binding.N.post {
                try {
                    exposeHelper = fragment?.let { ExposureTracker(it, exposeViews) }
                    // With withoutResume true the tracker exists but is not started until
                    // checkExposure resumes it.
                    if (!withoutResume) exposeHelper?.start()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Id of the last video passed to playVideo; playVideo compares it against the next id to set
     * playFlag.
     */
    private var playingVideoId = ""
    private fun pauseAll() {
        try {
            binding.Y.onVideoPause()
            binding.Z.onVideoPause()
            binding.V0.onVideoPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 停止播放 */
    fun stopPlayback() {
        try {
            // Releases every GSY player in the app, not only the ones in this view.
            GSYVideoManager.releaseAllVideos()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun checkExposure() {
        try {
            // Delegates to the tracker's resume; a no-op before setData has built the tracker.
            exposeHelper?.resume()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun reportExposure() {
        try {
            // Delegates to the tracker's pause, despite the method's name.
            exposeHelper?.pause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 满足自动播放条件时播放主视频 */
    fun playMainVideo() {
        try {
            // Auto-play needs the view visible, auto-play not blocked and a network type of
            // "WIFI".
            if (!canAutoPlay()) return
            val player = binding.Y
            // A player already playing is left alone, so repeated calls do not restart it.
            if (player.currentState == GSYVideoView.CURRENT_STATE_PLAYING) return
            val data = currentData
            // With known data playback goes through playVideo so the seek and flags are applied;
            // otherwise a click on the start button is simulated.
            if (data != null) playVideo(player, data) else player.startImage.performClick()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 暂停主视频 */
    fun pauseMainVideo() {
        try {
            binding.Y.onVideoPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Invoked at the start of every playVideo call, before any player state changes.
     */
    private var onFinanceVideoWillPlay: (() -> Unit)? = null

    fun setOnFinanceVideoWillPlay(listener: () -> Unit) {
        onFinanceVideoWillPlay = listener
    }

    /**
     * 1 means the current video started as a different id from the last one played and has not
     * been reported yet; the progress listener reports once at 99% and resets it, and a successful
     * report also resets it.
     */
    private var playFlag = 0

    fun releaseVideo() {
        try {
            exposeHelper?.stop()
            // The tracker is stopped before players are released; exposeHelper itself is kept, so
            // a later setData stops it again before building a new one.
            stopPlayback()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Set when a player is prepared; completion callbacks subtract it from the current time to get
     * the elapsed play time in milliseconds.
     */
    private var playStartTime = 0L
    private fun initVideo(
        data: FinancingVideo,
        video: SampleCoverVideo,
        coverLayout: View?,
        recyclerviewItemLayout: View,
        eventName: String
    ) {
        try {
            // Only slot 0 passes a non-null container, so only that slot is resized and sets
            // currentData.
            if (coverLayout != null) { //设置视频控件的尺寸
                currentData = data
                // Posted so margins and padding of the first slot layout are known before the
                // width is computed.
                binding.N.post {
                    try {
                        // 计算可用宽度，考虑padding和margin
                        video.updateLayoutParams {
                            // Example: a 1080 x 2340 screen gives min 1080; with 30 px margins and
                            // 0 padding on each side and dpToPx(20) = 60, the width is 1080 - 60 -
                            // 60 = 960.
                            width = min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()) - binding.N.marginStart - binding.N.marginEnd -
                                binding.N.paddingStart - binding.N.paddingEnd -
                                DisplayUtils.dpToPx(20f) // 额外留20dp边距
                            // Keeps the source aspect ratio in integer arithmetic; a 16:9 source
                            // at width 960 gives 960 * 9 / 16 = 540.
                            height = width * data.height / data.width
                        }
                        // Falls back to the video URL when there is no cover URL, and the third
                        // argument is true exactly in that no-cover case.
                        video.loadCover(
                            data.getCoverUrl(video.measuredWidth) ?: data.videoUrl,
                            0,
                            !(!data.getCoverUrl(video.measuredWidth).isNullOrEmpty())
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            // 初始化视频
            video.setUpLazy(data.videoUrl, true, null, null, "")
            video.titleTextView.visibility = GONE
            video.backButton.visibility = GONE
            video.setRotateViewAuto(false)
            // Landscape and square sources lock to landscape in fullscreen; portrait ones do not.
            video.setLockLand(data.width >= data.height)
            video.setReleaseWhenLossAudio(false)
            video.setShowFullAnimation(data.width < data.height)
            video.setIsTouchWiget(false)
            // Only slot 0 shows its start button; slots 1 and 2 are started by a click on their
            // layout.
            video.startImage.visibility = if (coverLayout == null) GONE else View.VISIBLE
            video.tvRepeat.visibility = GONE
            video.startImage.setImageResource(R.drawable.icon_video_play)
            video.setVideoAllCallBack(object : TrackGSYSampleCallBack("HomeVideo") {
                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    try {
                        super.onEnterFullscreen(url, *objects)
                        (context as? MainActivity)?.setVideoFullscreen(true)
                        // Players without a cover container, or ones that had already played to
                        // the end, release all videos on entering fullscreen.
                        if (coverLayout == null || video.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                            GSYVideoManager.releaseAllVideos()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    // 记录开始播放的时间
                    try {
                        super.onPrepared(url, *objects)
                        // Marks when playback actually begins, so the measured duration excludes
                        // loading time.
                        playStartTime = System.currentTimeMillis()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    try {
                        super.onQuitFullscreen(url, *objects)
                        // objects[0] is expected to be the title string; a second element, when
                        // present, is tagged with this video's id for click tracking.
                        video.currentPlayer.titleTextView.text = objects[0] as String
                        if (objects.size > 1) {
                            (objects[1] as? View)?.setTag(
                                R.id.qiniu_track_event_click_tag,
                                ClickTrackTag(data.id ?: "")
                            )
                        }
                        (context as? MainActivity)?.setVideoFullscreen(false)
                        // Off Wi-Fi, or for slots 1 and 2, the restored small player seeks to the
                        // saved position: 58 s of 60 s is 96% and restarts at 0, while 30 s
                        // resumes at 30000 ms.
                        if (coverLayout == null || NetworkInfo.networkType() != "WIFI") {
                            // 恢复播放进度，接近播完时从头开始
                            video.currentPlayer.setSeekOnStart(if (data.sectionRecord * 100 / data.duration > 95) 0 else data.sectionRecord * 1000)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    try {
                        super.onComplete(url, *objects)
                        // The start button is shown again only for slot 0, matching its initial
                        // visibility.
                        video.startImage.visibility = if (coverLayout != null) View.VISIBLE else GONE
                        CommonUtils.ignoreDuration(System.currentTimeMillis() - playStartTime)
                        // A stop before the end is reported as unfinished with the current
                        // position.
                        reportLearnRecord(false, video, data)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onClickStop(url: String, vararg objects: Any?) {
                    try {
                        super.onClickStop(url, *objects)
                        reportLearnRecord(false, video, data)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    // 播放结束
                    try {
                        super.onAutoComplete(url, *objects)
                        CommonUtils.ignoreDuration(System.currentTimeMillis() - playStartTime)
                        // A full play is reported with position equal to the total duration, and
                        // the saved position is then reset so the next start begins at 0.
                        reportLearnRecord(true, video, data)
                        video.showRepeatState()
                        data.sectionRecord = 0
                        // Only the slot-0 video blocks further auto-play after finishing on its
                        // own.
                        if (coverLayout != null) { // 主视频播完后不再自动播放
                            autoPlayBlocked = true
                        }
                        // When the video ends in fullscreen, players are kept so fullscreen can be
                        // left first.
                        if (!video.isIfCurrentIsFullscreen) GSYVideoManager.releaseAllVideos()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            video.setOnStopTrackingTouchListener {
                try {
                    // Reports the position at the moment the seek bar is released, then stores it
                    // in seconds for the next start.
                    reportLearnRecord(false, video, data)
                    data.sectionRecord = video.currentPositionWhenPlaying / 1000
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            video.setGSYVideoProgressListener(object : GSYVideoProgressListener {
                override fun onProgress(
                    progress: Long,
                    secProgress: Long,
                    currentPosition: Long,
                    duration: Long
                ) {
                    try {
                        // Progress from a player with no known duration is ignored.
                        if (duration > 0) {
                            data.sectionRecord = currentPosition / 1000
                            // Reports once when a newly switched video reaches 99%; resetting
                            // playFlag first stops the next progress ticks from reporting again.
                            if (progress >= 99 && playFlag == 1) {
                                playFlag = 0
                                reportLearnRecord(false, video, data)
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // 全屏按钮
            video.fullscreenButton.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // Does nothing if the view has no context.
                    video.startWindowFullscreen(context ?: return@setOnClickListener, true, true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            //开始按钮播放
            video.startImage.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    playVideo(video, data)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 点击列表项：未播放时先播放，再进入全屏
            recyclerviewItemLayout.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(data.name ?: "", eventName, data.id ?: "", null, UUID.randomUUID().toString())
            )
            recyclerviewItemLayout.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // A playing video goes straight to fullscreen; an idle one is started first,
                    // then fullscreen is opened through the same button handler.
                    if (!video.isInPlayingState) {
                        playVideo(video, data)
                    }
                    video.fullscreenButton.performClick()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun playVideo(
        video: SampleCoverVideo,
        data: FinancingVideo
    ) {
        try {
            // The host is told before playback changes, in every call.
            onFinanceVideoWillPlay?.invoke()
            // Playing the same id again gives 0, so the 99% progress report fires only after
            // switching to a different video.
            playFlag = if (playingVideoId == data.id) {
                0
            } else {
                1
            }
            playingVideoId = data.id ?: ""
            video.startImage.setImageResource(R.drawable.icon_video_play)
            // Any other media playback is closed first, so only one source plays.
            MediaPlayerUtil.closeIfPlaying()
            // Seek target is in ms: a saved 30 s of 120 s is 25%, so playback starts at 30000;
            // above 95% it starts at 0.
            video.tvRepeat.visibility = GONE
            // 从播放记录的时间点开始播放，进度超过 95% 时从头开始
            video.setSeekOnStart(if (data.sectionRecord * 100 / data.duration > 95) 0 else data.sectionRecord * 1000)
            // Starts through currentPlayer, which is the active player whether small or
            // fullscreen.
            video.currentPlayer.startPlayLogic()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    // ===== 自动播放相关 =====
    fun canAutoPlay(): Boolean {
        // "WIFI" is compared as an exact string with the NetworkInfo value.
        return (visibility == VISIBLE) && !autoPlayBlocked && NetworkInfo.networkType() == "WIFI"
    }

    /**
     * 判断 X、W 两个视图是否都在屏幕上可见
     */
    fun isVisibleOnScreen(): Boolean {
        // Both views must be VISIBLE and have a non-empty local visible rect; a view scrolled
        // fully off screen makes this false.
        return visibility == VISIBLE && binding.X.getLocalVisibleRect(Rect()) && binding.W.getLocalVisibleRect(
            Rect()
        )
    }

    // 主视频可见面积占总面积的比例
    fun hasMainVideo(): Boolean = visibility == VISIBLE && currentData != null

    /**
     * Example: a 1000 x 500 player whose visible rect is 1000 x 250 gives 250000 / 500000 = 0.5; a
     * hidden, unmeasured or off-screen player gives 0.
     */
    val mainVideoVisibleRatio: Float get() {
        if (visibility != VISIBLE) return 0f
        val v = binding.Y
        if (v.width <= 0 || v.height <= 0) return 0f
        val rect = Rect()
        if (!v.getLocalVisibleRect(rect)) return 0f
        val visibleW = rect.width()
        val visibleH = rect.height()
        if (visibleW <= 0 || visibleH <= 0) return 0f
        val visibleArea = visibleW * visibleH
        val totalArea = v.width * v.height
        return if (totalArea <= 0) 0f else (visibleArea.toFloat() / totalArea)
    }

    fun onHidden() {
    }

    fun onLoadFailed() {
        // Hides the view only when no list has ever filled slot 0, so already shown videos stay.
        if (currentData == null) visibility = GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            super.onConfigurationChanged(newConfig)
            // Only the return to portrait recomputes the size; a landscape change leaves the
            // layout as is.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 回到竖屏后重新计算主视频尺寸
                binding.N.post {
                    try {
                        binding.Y.updateLayoutParams {
                            width = min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()) - binding.N.marginStart - binding.N.marginEnd -
                                binding.N.paddingStart - binding.N.paddingEnd
                            // Without data the height falls back to 16:9, e.g. width 1000 gives
                            // 1000 * 9 / 16 = 562.
                            height = width * (currentData?.height ?: 9) / (currentData?.width ?: 16)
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
     * 上报学习记录
     * @param finished 是否播完
     */
    private fun reportLearnRecord(
        finished: Boolean,
        video: SampleCoverVideo,
        uiData: FinancingVideo
    ) {
        try {
            // Nothing is sent for a user who is not logged in, and playFlag stays as it was.
            if (!App.instance.isLoggedIn()) return

            val duration = video.duration / 1000
            // Skips reports with no known duration, and unfinished reports while the position is
            // still 0.
            if (duration <= 0 || (!finished && video.currentPositionWhenPlaying <= 0)) return

            // 播放记录：类型::ID_ID::当前进度(秒)_总时长(秒)
            val viewInfo =
                "${uiData.type}::${uiData.id ?: ""}_${uiData.id ?: ""}::${if (finished) duration else video.currentPositionWhenPlaying / 1000}_$duration"

            AutoRequest.params {
                this["viewInfo"] = viewInfo
            }.reportLearnRecord({
                try {
                    // A successful report clears playFlag, so the 99% check in the progress
                    // listener does not report again.
                    playFlag = 0
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
