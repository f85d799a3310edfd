/*
 * Plays a list of videos passed in the intent and reports status events and learning progress
 * while they play. initViews reads the list, sets up the player and its callbacks, and starts a
 * 100 ms timer that reports progress once per time slot. It then queues the first video through
 * playVideo, which every restart goes through and which clears reportedPositions. StatusReporter
 * receives play, pause, seek, complete and close events, while reportLearnRecord posts a record
 * string only for logged-in users. Orientation follows the video's aspect ratio, which also
 * decides which speed popup opens; both popups share speedPopup and dismiss after 5 seconds or on
 * back.
 */
package com.norretor.collegelive.ui.main.find

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.chuanglan.shanyan_sdk.DisplayUtils
import androidx.core.widget.PopupWindowCompat
import com.chuanglan.shanyan_sdk.StatusReporter
import com.chuanglan.shanyan_sdk.VideoCourseBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.data.VideoBean
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.TrackGSYSampleCallBack
import com.norretor.collegelive.view.BubbleLayout
import com.norretor.collegelive.view.VideoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.math.abs
import kotlin.math.min

class FindVideoActivity : BaseActivity<VideoCourseBinding>(R.layout.activity_video_course) {

    /**
     * Videos taken from EXTRA_DATA; initViews finishes the activity when this is null or empty, so
     * later code can expect at least one entry.
     */
    private var videoList: MutableList<VideoBean>? = null
    /**
     * Video now loaded; its sectionId and courseId go into every status event and learn record,
     * and its index in videoList picks the next video.
     */
    internal var currentVideo: VideoBean? = null
    /**
     * Ticks every 100 ms for the activity's lifetime; it is cancelled on back and in onDestroy.
     */
    private var progressTimer: CountDownTimer? = null
    /**
     * Set by onAutoComplete and cleared by onPrepared, so onPause skips a partial record after the
     * full-duration record was sent.
     */
    private var completed = false
    /**
     * True when the video is taller than wide (set in the size-change callback), which shows
     * portraitLayer and selects the bubble speed popup.
     */
    private var landscape = false
    /**
     * Shared by both speed popups, so only one is shown at a time and back or the 5 second timeout
     * closes whichever is open.
     */
    private var speedPopup: PopupWindow? = null
    /**
     * Starts at 1 and becomes 0 once a learn record request succeeds.
     */
    internal var reportState = 1
    /**
     * Slot numbers (position divided by the interval in ms) already reported by the timer; cleared
     * on every new video and on seeks so slots report again.
     */
    private var reportedPositions = java.util.ArrayList<Long>()

    override var isTimingEnabled: Boolean = true

    override fun initViews() {

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        val serializableExtra = intent.getSerializableExtra("EXTRA_DATA")
        if (serializableExtra != null) {
            @Suppress("UNCHECKED_CAST")
            videoList = serializableExtra as MutableList<VideoBean>
        }
        // EXTRA_TYPE defaults to 7; type 8 goes fullscreen landscape before the video size is
        // known.
        if (intent.getIntExtra("EXTRA_TYPE", 7) == 8) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Nothing to play, so the activity closes before any player setup or timer starts.
        if (videoList.isNullOrEmpty()) {
            finish()
            return
        }
        currentVideo = videoList?.firstOrNull()

        MediaPlayerUtil.closeIfPlaying()

        val imageView = ImageView(this)
        binding.videoPlayer.setDismissControlTime(5000)
        binding.videoPlayer.thumbImageView = imageView
        binding.videoPlayer.titleTextView.visibility = View.VISIBLE
        binding.videoPlayer.backButton.visibility = View.VISIBLE
        binding.videoPlayer.fullscreenButton.visibility = View.GONE
        binding.videoPlayer.setIsTouchWiget(true)
        binding.videoPlayer.setLockLand(true)

        binding.videoPlayer.backButton.setOnClickListener { onBackPressed() }
        binding.videoPlayer.setVideoAllCallBack(object : TrackGSYSampleCallBack("FindVideoActivity") {

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                // A zero duration means no media is prepared yet, so no event is sent; progress is
                // reported in whole seconds.
                if (binding.videoPlayer.duration == 0L) return
                StatusReporter.report(
                    PlayerStatusBean().apply {
                        type = 1
                        id = currentVideo?.sectionId
                        action = "play"
                        progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
                    }
                )
            }

            override fun onClickStop(url: String, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                if (binding.videoPlayer.duration == 0L) return
                StatusReporter.report(
                    PlayerStatusBean().apply {
                        type = 1
                        id = currentVideo?.sectionId
                        action = "pause"
                        progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
                    }
                )
                // A pause also saves the current position as a learn record.
                reportLearnRecord(false)
            }

            override fun onAutoComplete(url: String, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // The thumbnail is shown again at the end, and the speed listener is removed so
                // the speed button does nothing until the next onPrepared installs it again.
                completed = true
                binding.videoPlayer.thumbImageView.visibility = View.VISIBLE
                dismissSpeedPopup()
                reportLearnRecord(true)
                binding.videoPlayer.showCompleteView(true, !videoList.isNullOrEmpty())
                binding.videoPlayer.setOnSpeedViewListener(null)
                StatusReporter.report(
                    PlayerStatusBean().apply {
                        type = 1
                        id = currentVideo?.sectionId
                        action = "complete"
                        progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
                    }
                )
                if (videoList.isNullOrEmpty()) {
                    StatusReporter.report(
                        PlayerStatusBean().apply {
                            type = 1
                            id = currentVideo?.sectionId
                            action = "allComplete"
                            progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
                        }
                    )
                }
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any) {
                super.onClickSeekbar(url, *objects)
                // After a jump the old slots no longer match the position, so they are forgotten
                // and each slot can report again.
                reportedPositions.clear()
                StatusReporter.report(
                    PlayerStatusBean().apply {
                        type = 1
                        id = currentVideo?.sectionId
                        action = "seek"
                        progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
                    }
                )
            }

            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                completed = false
                binding.videoPlayer.thumbImageView.visibility = View.GONE
                binding.videoPlayer.showCompleteView(false)
                // sectionRecord is the saved position in seconds; for example, 120 s of a 600000
                // ms video gives 120*1000*100/600000 = 20 percent, with a resume position of
                // 120000 ms.
                currentVideo?.let {
                    CommonUtils.loadVideoFrame(it.videoUrl.toString(), imageView, binding.videoPlayer.duration)
                    val speed =
                        it.sectionRecord * 1000.0f * 100 / binding.videoPlayer.duration
                    binding.videoPlayer.setRecordProgress(speed, it.sectionRecord * 1000)
                }

                // When landscape is true (a tall video), the bubble popup is anchored to the
                // tapped view; otherwise the 300 dp side panel opens.
                binding.videoPlayer.setOnSpeedViewListener { v ->
                    if (landscape) {
                        portraitSpeedPop(v)
                    } else {
                        landscapeSpeedPop()
                    }
                }
            }
        })

        // When a drag on the seek bar ends, the saved slots are reset with slot 0 marked, and the
        // new position is recorded at once.
        binding.videoPlayer.setOnStopTrackingTouchListener {
            reportedPositions.clear()
            reportedPositions.add(0L)
            reportLearnRecord(false)
        }

        binding.videoPlayer.setOnVideoSizeChanged {
            // A width of 0 means the size is not known yet, so orientation is left as it is; for
            // example, 1920x1080 locks landscape fullscreen, while 720x1280 goes portrait with
            // auto-fullscreen by size.
            if (binding.videoPlayer.currentVideoWidth > 0) {
                binding.videoPlayer.isLockLand = binding.videoPlayer.currentVideoWidth >= binding.videoPlayer.currentVideoHeight
                binding.videoPlayer.isAutoFullWithSize = !binding.videoPlayer.isLockLand
                landscape = !binding.videoPlayer.isLockLand
                binding.portraitLayer.visibility = if (landscape) View.VISIBLE else View.GONE

                if (binding.videoPlayer.isLockLand) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else if (!binding.videoPlayer.isLockLand) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        binding.videoPlayer.setIsEnd(intent.getBooleanExtra("COURSE_IS_END", false))

        binding.videoPlayer.setOnPlayAgain {
            currentVideo?.let { playVideo(it) }
        }
        // The next index wraps around; with three videos and the current one at index 2, (2+1)%3 =
        // 0 picks the first. If currentVideo is not found, indexOf gives -1, which also picks the
        // first.
        binding.videoPlayer.setOnNextListener {
            if (!videoList.isNullOrEmpty()) {
                // Offers the video after currentVideo, wrapping to the first at the end of the list.
                val next = videoList!![(videoList!!.indexOf(currentVideo) + 1) % videoList!!.size]
                // currentVideo is changed only inside the callback, so a locked section keeps the
                // old video current until the unlock path calls back.
                getVideoLockStatus(next) {
                    currentVideo = next
                    playVideo(next)
                }
            }
        }

        // Int.MAX_VALUE ms makes the countdown run in practice for as long as the activity lives;
        // onFinish therefore has nothing to do.
        progressTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 100) {

            // Reports the learning progress once per interval slot of the current position
            override fun onTick(millisUntilFinished: Long) {
                // The slot length in seconds is the duration in tenths (duration/10000 with
                // duration in ms), capped by reportInterval; a result of 0 falls back to
                // reportInterval. For example, a 600000 ms video with reportInterval 30 gives
                // min(60, 30) = 30.
                val minPlayMil =
                    min((binding.videoPlayer.duration / 10000).toInt(), Constants.AppState.reportInterval).let {
                        if (it == 0) Constants.AppState.reportInterval else it
                    }
                // With 30 s slots, a position of 90000 ms gives 90 % 30 == 0 and slot 90000/30000
                // = 3. The first tick reports slot 3 and stores it, and later ticks within that
                // same second find 3 in the list and skip.
                if (binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000 % minPlayMil == 0L) {
                    if (!reportedPositions.contains(binding.videoPlayer.getCurrentPositionWhenPlaying() / (minPlayMil * 1000))
                        && binding.videoPlayer.duration >= 1000
                    ) {
                        reportedPositions.add(binding.videoPlayer.getCurrentPositionWhenPlaying() / (minPlayMil * 1000))
                        reportLearnRecord(false)
                    }
                }
            }

            override fun onFinish() {
            }
        }.start()

        // The page url and tag are set right away, but playback starts 100 ms later through a post
        // on the player view.
        currentVideo?.let {
            setResourceUrl(it.videoUrl.orEmpty())
            setResourceId(it.sectionId)
            binding.videoPlayer.postDelayed({ playVideo(it) }, 100)
        }
    }

    /**
     * An open speed popup takes the first back press. Otherwise a close event is sent, and the
     * callbacks are detached and the timer stopped before finish so no more reports fire.
     */
    override fun handleBackPress() {
        if (speedPopup?.isShowing == true) {
            dismissSpeedPopup()
            return
        }
        StatusReporter.report(
            PlayerStatusBean().apply {
                type = 1
                id = currentVideo?.sectionId
                action = "close"
                progress = binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000
            }
        )
        binding.videoPlayer.setVideoAllCallBack(null)
        progressTimer?.cancel()
        progressTimer = null
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shown player (the fullscreen copy if active) is released first, then every GSY
        // video.
        binding.videoPlayer.releasePlayer()
        GSYVideoManager.releaseAllVideos()
        progressTimer?.cancel()
        progressTimer = null
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
        // A partial record after completion would send a position instead of the full duration
        // already reported, so it is skipped then.
        if (!completed) {
            reportLearnRecord(false)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    /**
     * A lockStatus of 0 plays at once. Any other value sends the section id to unlockSection, and
     * play runs from the callback passed to it.
     */
    private fun getVideoLockStatus(bean: VideoBean, play: () -> Unit) {
        if (bean.lockStatus == 0) {
            play()
            return
        }
        AutoRequest.params { val params = this
            params.put(Constants.Url.sectionId, bean.sectionId.orEmpty())
        }.unlockSection({
            play()
        })
    }

    /** 发现页视频列表（供首个视频的加载任务读取） */
    internal val findVideoList: MutableList<VideoBean>? get() = videoList

    /**
     * Lets code outside the class start a video through the same path as the player's own buttons.
     */
    internal fun playVideoFor(bean: VideoBean) = playVideo(bean)

    /** 当前视频地址作为页面内容上报 */
    private fun setResourceUrl(url: String) = setPageUrl(url)

    /** 当前小节 id 作为页面标记上报 */
    private fun setResourceId(id: String?) {
        pageTag = id.orEmpty()
    }

    /**
     * Every video start clears the progress slots and the end panel, updates the page url and tag,
     * then sets up and starts whichever player is shown.
     */
    private fun playVideo(bean: VideoBean) {
        reportedPositions.clear()
        binding.videoPlayer.showCompleteView(false)
        setResourceUrl(bean.videoUrl.orEmpty())
        setResourceId(bean.sectionId)
        binding.videoPlayer.getCurrentPlayer().setUp(bean.videoUrl, true, bean.videoName)
        binding.videoPlayer.getCurrentPlayer().startPlayLogic()
    }

    private fun landscapeSpeedPop() {
        // The layout is inflated before the showing check, so a second tap while the panel is open
        // inflates a view and drops it unused.
        val view = LayoutInflater.from(this).inflate(R.layout.pop_landscape_speed, null)
        if (speedPopup?.isShowing == true) return

        speedPopup = PopupWindow(this).apply {
            contentView = view
            width = DisplayUtils.dpToPx(300f)
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
            animationStyle = R.style.dialogRightEnterQuick
        }

        speedPopup?.showAtLocation(binding.root, Gravity.END, 0, 0)
        val container = view.findViewById<ViewGroup>(R.id.ll_speed)
        bindSpeedItems(container)

        // The delayed dismiss does nothing if the popup was already closed, because
        // dismissSpeedPopup checks isShowing.
        ScopeUtils.doInMainThread(5000L) {
            dismissSpeedPopup()
        }
    }

    private fun portraitSpeedPop(anchor: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_portrait_speed, null)
        val blView = view.findViewById<BubbleLayout>(R.id.bl_view)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val group = IntArray(2)
        binding.videoPlayer.bottomContainer.getLocationOnScreen(group)
        // The first arrow position assumes a 130 dp wide bubble at the right screen edge; the
        // posted block repeats it with the bubble's measured width.
        blView.setLookPosition(location[0] - (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(130f)) + anchor.width / 2 - blView.getLookWidth() / 2)
        // Re-align the arrow once the bubble has its real width
        blView.post {
            blView.setLookPosition(location[0] - (DisplayUtils.getScreenWidth() - blView.width) + anchor.width / 2 - blView.getLookWidth() / 2)
            blView.refreshLook()
            blView.postInvalidate()
        }
        if (speedPopup?.isShowing == true) return

        speedPopup = PopupWindow(this).apply {
            contentView = view
            isTouchable = true
            isFocusable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable())
            animationStyle = R.style.dialogBottomEnterQuick
        }

        // The content is measured up front because the offsets below need its size before the
        // popup is shown.
        val widthSpec = CommonUtils.adjustMeasureSpec(speedPopup!!.width)
        val heightSpec = CommonUtils.adjustMeasureSpec(speedPopup!!.height)
        view.measure(widthSpec, heightSpec)

        val xOff = abs(speedPopup!!.contentView.measuredWidth - anchor.width) / 2
        // The negative y offset lifts the popup above the anchor by its own height, the anchor's
        // height and a 15 dp gap.
        PopupWindowCompat.showAsDropDown(
            speedPopup!!,
            anchor,
            xOff,
            -(speedPopup!!.contentView.measuredHeight + anchor.height + DisplayUtils.dpToPx(15f)),
            Gravity.START
        )

        val container = view.findViewById<ViewGroup>(R.id.ll_speed)
        bindSpeedItems(container)

        ScopeUtils.doInMainThread(5000L) {
            dismissSpeedPopup()
        }
    }

    /**
     * Each child must be a TextView whose text parses as a float once "X" is removed, such as
     * "1.25X" giving 1.25f; anything else throws. The item matching the current speed is
     * highlighted.
     */
    private fun bindSpeedItems(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            val textView = container.getChildAt(i) as TextView
            val speed = textView.text.toString().replace("X", "").toFloat()
            if (binding.videoPlayer.getSpeed() == speed) {
                textView.setTextColor(0xFFD93B1F.toInt())
            }
            textView.setOnClickListener {
                binding.videoPlayer.setSpeed(speed)
                // The player's speed label copies the chosen item's text, so it shows the same
                // form, such as "1.5X".
                binding.videoPlayer.getSpeedView()?.text = textView.text
                dismissSpeedPopup()
            }
        }
    }

    private fun dismissSpeedPopup() {
        // Skipped while finishing or when nothing is shown, which makes repeated or delayed calls
        // harmless.
        if (!isFinishing && speedPopup?.isShowing == true) {
            speedPopup?.dismiss()
        }
    }

    /**
     * Nothing is sent for guests or before the duration is known; durations are whole seconds.
     */
    private fun reportLearnRecord(completed: Boolean, force: Boolean = false) {
        if (!App.instance.isLoggedIn()) {
            return
        }
        val duration = binding.videoPlayer.duration / 1000L
        if (duration <= 0) {
            return
        }
        // type::courseId_sectionId::progress_duration
        val index = StringBuilder().append(intent.getIntExtra("EXTRA_TYPE", 7).toString())
            .append("::" + (currentVideo?.courseId ?: ""))
            .append("_" + (currentVideo?.sectionId ?: ""))
            .append("::" + (if (completed) duration else binding.videoPlayer.getCurrentPositionWhenPlaying() / 1000))
        // For example, EXTRA_TYPE 7, course c1, section s2, position 95000 ms and a 600 s video
        // give "7::c1_s2::95_600". When completed, the progress is the duration, which gives
        // "7::c1_s2::600_600".
        val currentTime = index.append("_" + duration)
        AutoRequest.params { val params = this
            params.put(Constants.Url.record, currentTime.toString())
        }.reportLearnRecord({
            reportState = 0
        }, null, false, false)
    }
}

/** Shows or hides the end-of-video panel; hasNext offers the next video with its countdown. */
private fun VideoPlayer.showCompleteView(show: Boolean, hasNext: Boolean = true) =
    updateContinuation(show, hasNext)

/** Offers to resume from the last watched position (percent of the duration, and milliseconds). */
private fun VideoPlayer.setRecordProgress(percent: Float, positionMs: Long) =
    showPreviousProgress(percent, positionMs.toInt())

/** Releases the player that is currently showing (the fullscreen copy when one is active). */
private fun VideoPlayer.releasePlayer() = getCurrentPlayer().release()

/**
 * Returns null when the player has no speed label, which is why the click handler uses a safe
 * call.
 */
private fun VideoPlayer.getSpeedView(): TextView? = speedView

private val VideoPlayer.bottomContainer: View get() = getBottomContainer()
