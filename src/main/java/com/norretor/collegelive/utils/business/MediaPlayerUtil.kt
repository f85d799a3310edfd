/*
 * Keeps a single floating audio player bar and its playback state in one process-wide object, and
 * attaches the bar to the decor view of whichever activity last showed it. showPlay loads a new
 * source, inflates the bar, wires its play, speed, seek and close controls, starts the progress
 * timer and records an exposure, while showPlayer and removeFromWindow move an existing bar
 * between activities. Playback goes through AudioPlayerManager and the shared mediaPlayer, and
 * each state change is pushed to the one registered PlayerListener and reported through
 * PlayerStatusReporter with progress in whole seconds. Learn records, lock checks and exposure
 * tracking branch off these controls, and clearIfMatchPlay lets a page drop the callbacks it
 * created.
 */
package com.norretor.collegelive.utils.business

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import kotlin.math.floor
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.PlayerStatusReporter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.data.Audio
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.umcrash.UMCrash
import java.lang.ref.SoftReference
import java.util.UUID

/**
 * The object keeps views and an activity reference in static fields, which is what this
 * suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object MediaPlayerUtil {

    /**
     * Set whenever the bar is attached; the close button passes the elapsed time since then to
     * CommonUtils.ignoreDuration.
     */
    private var playStartTime = 0L
    /**
     * The activity whose decor view holds the bar; it is replaced only when the given context is
     * an Activity, and close and removeFromWindow do nothing once it has been cleared.
     */
    internal var contextRef: SoftReference<Context>? = null
    var url: String? = null
    var mediaId: String? = null
    /**
     * Joined with mediaId into the learn record string built by reportLearnRecord.
     */
    var reportKey: String? = null
    /**
     * Start position handed to showPlay; it defaults to 0.
     */
    internal var position = 0L

    internal var extraTag: String? = null
    /**
     * Started by each showPlay call and cancelled by the close button.
     */
    internal var progressTimer: CountDownTimer? = null
    internal var showing = false
    /**
     * Inflated anew for every new source, so it stays null until the first showPlay; the callers
     * that use !! on it assume that call has run.
     */
    internal var playView: View? = null
    /**
     * Set by setOnCloseListener and run after the close button removes the bar; clearIfMatchPlay
     * sets it back to null.
     */
    private var close: (() -> Unit)? = null
    /**
     * Holds only one listener: setOnPlayerListener replaces it, and clearIfMatchPlay clears it
     * when its enclosing object matches.
     */
    internal var onPlayerListener: PlayerListener? = null
    /**
     * Built once from the playType of the first showPlay call and reused for every later source.
     */
    private var playerListener: Player.Listener? = null
    /**
     * MediaId of the loaded audio. The close button sets it to an empty string when resetOnClose
     * is on, so isPlayerVisible turns false and showPlay loads even the same id again.
     */
    var currentSource: String? = null

    val durationText: String?
        get() {
            // A negative duration means the player does not know the length yet, so null is
            // returned; otherwise whole seconds go to ri7.b.
            return if (mediaPlayer.duration < 0) null else ri7.b(mediaPlayer.duration / 1000)
        }

    // 播放器距离屏幕底部的间距
    internal var marginBottom = 0

    /**
     * 为了给外部监听使用： 包括状态改变，已经进度改变的分发
     */
    interface PlayerListener{
        fun onSeekPositionSeconds(position:Long,id:String?)
        /**
         * isPlayOrPause is true while playing. withPlayer is true for taps on the play button and
         * false for the completion and close paths.
         */
        fun onTimerProgress(
            id: String?,
            maxSeconds: Long,
            currentSeconds: Long,
            isPlayOrPause: Boolean,
            withPlayer: Boolean
        )
        fun onPlayCompleted(id: String?)
        fun onLessonJumped(index:Int,id:String?) // 注意对应下表
        fun onPlayOrPause(id: String?, isPlayOrPause: Boolean)
    }

    /**
     * A listener that reports playback as progress (total and current seconds, whether it reached
     * the end, whether it plays) and lesson jumps as a selected index with its id.
     */
    open class EmptyPlayListener : SimplePlayerListener() {
        open fun onProgress(id: String?, total: Long, curr: Long, isCompleted: Boolean, isPlaying: Boolean) {
        }

        open fun onAudioSelected(id: Int, name: String?) {
        }

        override fun onTimerProgress(id: String?, maxSeconds: Long, currentSeconds: Long, isPlayOrPause: Boolean, withPlayer: Boolean) {
            // Reports completion only when the total is known: 300 of 300 seconds counts as
            // completed, but 0 of 0 does not.
            onProgress(id, maxSeconds, currentSeconds, maxSeconds > 0 && currentSeconds >= maxSeconds, isPlayOrPause)
        }

        override fun onLessonJumped(index: Int, id: String?) {
            // The lesson index is passed as the id argument and the media id as the name.
            onAudioSelected(index, id)
        }
    }

    /**
     * Empty bodies, so a subclass overrides only the callbacks it needs.
     */
    open class SimplePlayerListener : PlayerListener{
        override fun onSeekPositionSeconds(position: Long, id: String?) {
        }

        override fun onTimerProgress(id: String?, maxSeconds: Long, currentSeconds: Long, isPlayOrPause: Boolean, withPlayer: Boolean) {
        }

        override fun onPlayCompleted(id: String?) {
        }

        override fun onLessonJumped(index: Int, id: String?) {
        }

        override fun onPlayOrPause(id: String?, isPlayOrPause: Boolean) {
        }
    }

    /**
     * Reset to 0 when the bar is closed.
     */
    var progressOffset = 0

    /**
     * The playType in force before the latest showPlay; the initial value -100 is never copied
     * here.
     */
    private var savedPlayTypeOnClose = 0

    /**
     * Slides the close icon and shifts the title text. isClosing true shows the close icon, and
     * false hides it again.
     */
    fun close(
        isClosing: Boolean,
        withAnim: Boolean,
    ) {
        try {
            // Does nothing while closing is disabled, so a caller that disables it must call this
            // first to hide the icon, as showPlayer does.
            if (!enableClosing) return
            playView?.run {
                if (this.findViewById<View>(R.id.iv_close) != null) {

                    if (contextRef?.get() == null) return

                    // The icon moves from -50dp to 0 when shown and back to -50dp when hidden.
                    val close = ObjectAnimator.ofFloat(
                        this.findViewById<View>(R.id.iv_close),
                        "translationX",
                        DisplayUtils.dpToPx(if (isClosing) -50f else 0f).toFloat(),
                        DisplayUtils.dpToPx(if (isClosing) 0f else -50f).toFloat()
                    )

                    close.interpolator =
                        if (isClosing) OvershootInterpolator() else AnticipateOvershootInterpolator()

                    // A zero duration makes the animators jump straight to their end values.
                    close.duration = if (withAnim) 800L else 0L

                    // Title and course padding grows from 12dp to 48dp when the icon shows, which
                    // leaves room for it, and shrinks back when it hides.
                    val title = ValueAnimator.ofInt(
                        DisplayUtils.dpToPx(if (isClosing) 12f else 48f),
                        DisplayUtils.dpToPx(if (isClosing) 48f else 12f)
                    )
                    title.interpolator =
                        if (isClosing) OvershootInterpolator() else AnticipateOvershootInterpolator()
                    // Reads playView on every frame; an exception, for example when a view is
                    // missing, is only logged.
                    title.addUpdateListener { v: ValueAnimator ->
                        try {
                            playView!!.findViewById<View>(R.id.tv_title)
                                .setPadding(v.animatedValue as Int, 0, 0, 0)
                            playView!!.findViewById<View>(R.id.tv_course).setPadding(v.animatedValue as Int, 0, 0, 0)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    title.duration = if (withAnim) 800L else 0L

                    close.start()
                    title.start()

                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    /**
     * Sets the requested play state first, then runs the play button's click handler, which works
     * out the new state from mediaPlayer.isPlaying() and updates the icon, listeners and reports.
     */
    fun performPlayClick(playing: Boolean) {
        try {
            AudioPlayerManager.setPlayWhenReady(!playing)
            playView!!.findViewById<View>(R.id.iv_play).performClick()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Moves an already loaded bar to ctx without reloading the audio; it does nothing when
     * isPlayerVisible is false.
     */
    fun showPlayer(
        ctx: Context?,
        marginBottom: Int,
        enableClosing: Boolean,
        resetOnClose: Boolean
    ) {
        try {
            if (isPlayerVisible()) {
                playView?.alpha = 1f
                playView?.translationY = 0f
                // Called while the old enableClosing is still in force, since close returns early
                // once the flag is false; this hides the icon before closing is disabled.
                if (!enableClosing) {
                    close(false, false)
                }
                this.enableClosing = enableClosing
                // The icon is shown only when closing is allowed and the player is paused or in
                // ExoPlayer's ended state (4).
                close(enableClosing && (!AudioPlayerManager.isPlaying() || mediaPlayer.getPlaybackState() == 4), false)
                this.resetOnClose = resetOnClose
                // Detaches the bar from the previous activity before contextRef points at the new
                // one.
                removeFromWindow()
                if (ctx is Activity) contextRef = SoftReference(ctx)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                this.marginBottom = marginBottom
                // The bar sits above the navigation bar; for example, a 48px navigation bar and a
                // marginBottom of 100 give a bottom margin of 148.
                if (contextRef?.get() != null) {
                    params.bottomMargin =
                        DisplayUtils.getNavigationBarHeight(contextRef?.get()) + this.marginBottom
                }
                params.gravity = Gravity.BOTTOM

                // Adds the bar at index 1 of the decor view only if it has no parent, and marks it
                // open again.
                if (playView!!.parent == null) {
                    if (contextRef?.get() != null) {
                        ((contextRef?.get() as? Activity)?.window?.decorView as? ViewGroup)
                            ?.addView(playView, 1, params)
                        isClosed = false
                        playStartTime = System.currentTimeMillis()
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * Whole speeds drop the decimals: 1.0 gives "1", while 1.25 gives "1.25".
     */
    private fun getFormatSpeedTipText(speed: Double) =
        if (floor(speed) - speed == 0.0) speed.toLong().toString() else speed.toString()

    /**
     * Lets touches anywhere on the bar's root drive the seekbar, as long as they fall within the
     * seekbar's vertical band.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSeekbarHandler(parent: ConstraintLayout, seekbar: SeekBar) {
        try {
            // 把外层的触摸事件转给进度条
            parent.setOnTouchListener { _, event ->
                //定义触摸范围
                val motherBar = Rect()
                seekbar.getHitRect(motherBar)
                // Touches more than 10px above or below the seekbar's hit rect are not consumed.
                if (event.y < motherBar.top - 10 || event.y > motherBar.bottom + 10) {
                    return@setOnTouchListener false
                }
                // The event is rebuilt at the seekbar's vertical centre, with x measured from its
                // left edge and clamped to its width. For example, with left 40 and width 200, x
                // 20 becomes 0 and x 300 becomes 200.
                val my = (motherBar.top + motherBar.height() / 2).toFloat()
                val mx = (event.x - motherBar.left).let {
                    when {
                        it < 0 -> 0f
                        it > motherBar.width() -> motherBar.width().toFloat()
                        else -> it
                    }
                }
                // The seekbar's own result decides whether the root consumes the touch.
                seekbar.onTouchEvent(
                    MotionEvent.obtain(
                        event.downTime, event.eventTime, event.action,
                        mx, my, event.metaState
                    )
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 音频未加锁时直接放行，否则先请求加锁状态
     */
    internal fun getAudioLockStatus(
        audioBean: Audio,
        courseId: String, onPass: () -> Unit
    ) {
        try {
            // Lock status 0 passes straight away, with no request.
            if (audioBean.lockStatus == 0) {
                onPass()
                return
            }
            // onPass runs only from the success callback; the failure callback does nothing, so a
            // locked audio that fails to unlock never continues.
            AutoRequest.params(AudioLockParamsFiller(audioBean.audioCode)).unlockSection(
                { onPass() },
                { },
                false, false
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }



    // 通过反射得到持有的对象，在内部类的情况，需要循环递归获得真正的外部类
    fun getOuterInstance(s: Any?): Any? {
        // Walks the synthetic this$ fields that inner classes and lambdas use to hold their
        // enclosing instance.
        if (s == null) {
            return null
        }
        return try {
            for(field in s::class.java.declaredFields){
                if(field.name.contains("this$")){
                    field.isAccessible = true
                    // A field named exactly this$0 ends the walk. Any other this$ name, as in
                    // deeper nesting, is followed by recursing into the value it holds.
                    return if(field.name != "this$0") getOuterInstance(field.get(s))else field.get(s)
                }
            }
            null
        }catch (e:Exception){
            UMCrash.generateCustomLog(e,"UmengException")
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * Run when playback ends. It notifies the listener, reports pause and then allComplete, shows
     * the close icon, and rewires the play button to bring the bar back.
     */
    internal fun onPlayComplete() {
        try {
            onPlayerListener?.onPlayCompleted(mediaId)

            PlayerStatusReporter.report(
                *arrayOf(
                PlayerStatusBean().also {
                    it.id = mediaId
                    it.action = "pause"
                    it.progress = mediaPlayer.currentPosition / 1000
                },
                PlayerStatusBean().also {
                    it.id = mediaId
                    it.action = "allComplete"
                    it.progress = mediaPlayer.currentPosition / 1000
                })
            )

            onPlayerListener?.onTimerProgress(
                mediaId,
                mediaPlayer.duration / 1000,
                mediaPlayer.currentPosition / 1000,
                false,
                false
            )
            // Shows the close icon with animation, so the finished bar can be dismissed.
            close(isClosing = true, withAnim = true)
            // Replaces the normal play handler. Until showPlay runs again with a new source, a tap
            // on the bar goes through this path.
            playView!!.findViewById<View>(R.id.iv_play).setOnClickListener { view: View ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    close(isClosing = false, withAnim = true)
                    // Reuses every stored value. While currentSource still equals mediaId,
                    // showPlay takes its early branch and only re-shows the bar.
                    showPlay(
                        contextRef?.get(),
                        url,
                        mediaId,
                        reportKey,
                        courseName,
                        title,
                        playType,
                        enableClosing,
                        marginBottom
                    )
                    onPlayerListener?.onTimerProgress(
                        mediaId,
                        mediaPlayer.duration / 1000,
                        mediaPlayer.currentPosition / 1000,
                        true,
                        true
                    )

                    PlayerStatusReporter.report(
                        *arrayOf(
                            PlayerStatusBean().also {
                                it.id = mediaId
                                it.action = "play"
                                it.progress = mediaPlayer.currentPosition / 1000
                            })
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Loads and shows a new source. The stored fields, the listener wiring and the bar are all
     * rebuilt, and each control's handler reads the shared state through the object at tap time.
     */
    fun showPlay(
        context: Context?,
        url: String?,
        mediaId: String?,
        reportKey: String?,
        courseName: String?,
        title: String?,
        playType: Int,
        closed: Boolean,
        marginBottom: Int,
        position: Long = 0L
    ) {
        // A null context leaves everything unchanged.
        context ?: return
        removeFromWindow()
        if (context is Activity) contextRef = SoftReference(context)
        // 相同音频只重新显示播放器
        if (mediaId == currentSource) {
            // The same id only moves and re-shows the bar; the close flag is passed through as
            // enableClosing, and resetOnClose is forced on.
            showPlayer(context, marginBottom, closed,resetOnClose = true)
            return
        }
        if (AudioPlayerManager.isPlaying()) {
            // Reports the outgoing audio with its current position before any field is
            // overwritten.
            reportLearnRecord(false, force = true)
            onPlayerListener?.onLessonJumped(audioIndex, mediaId)
            // Uses this.mediaId, which still holds the previous audio at this point, so the stop
            // report goes to the old id.
            PlayerStatusReporter.report(
                *arrayOf(
                    PlayerStatusBean().also {
                        it.id = this.mediaId
                        it.action = "stop"
                        it.progress = mediaPlayer.currentPosition / 1000
                    })
            )
            try {
                // Blocks the calling thread for half a second after the stop report.
                Thread.sleep(500L)

            } catch (ignore: InterruptedException) {
                // ignore
            }
        }
        // Type 0 starts with an empty audio list.
        if (playType == 0) {
            audioList.clear()
        }

        //每次播放和切换，先记录老的type
        if (MediaPlayerUtil.playType != -100) {
            // Keeps the previous type, so the value before this switch stays available.
            savedPlayTypeOnClose = MediaPlayerUtil.playType
        }
        indexList = ArrayList()
        MediaPlayerUtil.url = url
        MediaPlayerUtil.mediaId = mediaId
        this.reportKey = reportKey
        currentSource = mediaId
        this.courseName = courseName
        this.title = title
        MediaPlayerUtil.playType = playType
        MediaPlayerUtil.marginBottom = marginBottom
        // Hides the close icon while enableClosing still holds its old value, as in showPlayer.
        close(false, false)
        enableClosing = closed
        MediaPlayerUtil.position = position
        // Reset for the new source, before playback starts.
        prepared = false

        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
        playView = (context as Activity).layoutInflater.inflate(R.layout.item_play, null)
        // Created only when none exists, so a later playType never reaches a new listener.
        if (playerListener == null) {
            playerListener = ShowPlayListener(playType)
        }
        // An empty or null url leaves the player untouched while the bar is still built.
        if (!TextUtils.isEmpty(url)) {
            AudioPlayerManager.play(url!!, playerListener)
        }

        playView!!.findViewById<TextView>(R.id.tv_title).text = title

        playView!!.findViewById<TextView>(R.id.tv_course).text = courseName
        playView!!.findViewById<View>(R.id.iv_play).setOnClickListener { view: View ->
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                // Toggles from the player's actual state, then derives the icon, the close icon
                // and the reports from the state that results.
                AudioPlayerManager.setPlayWhenReady(!mediaPlayer.isPlaying())

                close(!AudioPlayerManager.isPlaying(), true)

                playView!!.findViewById<ImageView>(R.id.iv_play).setImageResource(
                    if (AudioPlayerManager.isPlaying()) R.drawable.icon_audio_player_playing
                    else R.drawable.icon_audio_player_pause
                )
                // Pausing saves the position as a learn record.
                if (!AudioPlayerManager.isPlaying()) {
                    reportLearnRecord(false)
                }

                onPlayerListener?.onTimerProgress(
                    MediaPlayerUtil.mediaId,
                    mediaPlayer.duration / 1000,
                    mediaPlayer.currentPosition / 1000,
                    AudioPlayerManager.isPlaying(),
                    true
                )

                PlayerStatusReporter.report(
                    *arrayOf(
                        PlayerStatusBean().also {
                            it.id = MediaPlayerUtil.mediaId
                            it.action =
                                if (AudioPlayerManager.isPlaying()) "play" else "pause"
                            it.progress = mediaPlayer.currentPosition / 1000
                        })
                )
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        // The stored speed goes through its string form to Double, so 1.5f shows as "1.5倍" and
        // 1.0f as "1倍".
        playView!!.findViewById<TextView>(R.id.tv_speed).text =
            getFormatSpeedTipText(("" + SpStore.getFloat("PLAY_SPEED", 1.0f)).toDouble()) + "倍"
        playView!!.findViewById<View>(R.id.tv_speed)
            .setOnClickListener { view: View ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener

                    // Below Android M only a toast is shown, and no speed dialog opens.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        ToastUtils.show(MediaPlayerUtil, "当前系统版本不支持倍速播放")
                        return@setOnClickListener
                    }
                    val dialog =
                        BaseDialog(context as Activity, R.layout.dialog_play_speed, SpeedMenuDialog())
                    dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.dialogBottomEnterQuick)
                        .showDelayed()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

        if (playView != null) {
            setSeekbarHandler(
                playView!!.findViewById(R.id.cl_root),
                playView!!.findViewById(R.id.seekbar)
            )
        }
        // A new timer is started for every new source.
        progressTimer = ProgressTimer().start()
        playView!!.findViewById<SeekBar>(R.id.seekbar)
            .setOnSeekBarChangeListener(SeekBarListener())
        playView!!.findViewById<View>(R.id.iv_close).setOnClickListener { view: View ->
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return@setOnClickListener

                // Clearing currentSource makes the bar count as hidden and lets the same id reload
                // later.
                if (resetOnClose) currentSource = ""
                isClosed = true
                CommonUtils.ignoreDuration(System.currentTimeMillis() - playStartTime)
                // Reported before pausing, while the position still reflects playback.
                reportLearnRecord(false, true)

                if (AudioPlayerManager.isPlaying()) {
                    AudioPlayerManager.setPlayWhenReady(false)
                    onPlayerListener?.onTimerProgress(
                        MediaPlayerUtil.mediaId,
                        mediaPlayer.duration / 1000,
                        mediaPlayer.currentPosition / 1000,
                        AudioPlayerManager.isPlaying(),
                        false
                    )
                    PlayerStatusReporter.report(
                        *arrayOf(
                            PlayerStatusBean().also {
                                it.id = MediaPlayerUtil.mediaId
                                it.action = if (AudioPlayerManager.isPlaying()) "play" else "pause"
                                it.progress = mediaPlayer.currentPosition / 1000
                            })
                    )
                }
                // Detached first; the exposure record, timer cancellation and external close
                // callback then follow.
                removeFromWindow()
                recordPlayExposure(playView)
                progressTimer?.cancel()
                close?.invoke()
                progressOffset = 0

                // Sent last, after the pause report above, with the position at the moment of
                // closing.
                PlayerStatusReporter.report(
                    *arrayOf(
                        PlayerStatusBean()
                            .also {
                                it.id = MediaPlayerUtil.mediaId
                                it.action = "close"
                                it.progress = getCurrentSeconds()
                            }
                    )
                )
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        val params = FrameLayout.LayoutParams(-1, -2)
        params.gravity = Gravity.BOTTOM
        params.bottomMargin = DisplayUtils.getNavigationBarHeight(context) + MediaPlayerUtil.marginBottom
        // The bar was inflated fresh above, so it normally has no parent here; it is added at
        // index 1 of the decor view.
        if (playView?.parent == null) {
            ((context as Activity).window.decorView as ViewGroup).addView(playView, 1, params)
            isClosed = false
            playStartTime = System.currentTimeMillis()
        }

        // Tags the bar with its title, the media id (empty if null) and a new random track id,
        // which trackPlayExposure later reads back.
        playView?.let {
            val title = it.findViewById<TextView>(R.id.tv_title).text.toString()
            val index = mediaId ?: ""
            val trackId = UUID.randomUUID().toString()
            it.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    title,
                    "MediaPlayer",
                    index,
                    null,
                    trackId
                )
            )
        }

        // Runs after the tag is set, because trackPlayExposure reads its values from that tag.
        trackPlayExposure(playView)
    }


    /**
     * 上报曝光事件.
     */
    fun recordPlayExposure(view: View?) {
        // Takes the page name and instance id from the current fragment inside ContainerActivity
        // or MainActivity, and from the activity itself for other BaseActivity pages; any other
        // page gives an empty name.
        view ?: return
        try {
            val app = App.app
            val activity = app.currentActivity
            var pageInstanceId = ""
            val pageName: String
            if (activity is ContainerActivity || activity is MainActivity) {
                val currentFragment = app.currentFragment
                pageName = currentFragment?.className ?: ""
                pageInstanceId = currentFragment?.sessionId ?: ""
            } else if (activity is BaseActivity<*>) {
                pageName = activity.className ?: ""
                pageInstanceId = activity.sessionId ?: ""
            } else {
                pageName = ""
            }
            // Needs at least one record from trackPlayExposure.
            if (playExposureRecords.size < 1) return
            val first = playExposureRecords[0]
            // Swaps in the given view but keeps the first record's start time, so the span runs
            // from the first tracked exposure.
            playExposureRecords[0] = view to first.second
            an5.c(
                playExposureRecords,
                pageName,
                null,
                pageInstanceId
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun recordPlayExposure() {
        try {
            recordPlayExposure(playView)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun trackPlayExposure(view: View?) {
        view ?: return
        try {
            // Skips when exactly one record is held, so repeated calls do not add a second record
            // after the first.
            if (playExposureRecords.size == 1) return
            val data = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)
            var exposureName = ""
            var exposureIndex = ""
            var exposurePageName = ""
            var exposureTrackId = ""
            // Without a TrackEventData tag, every field stays an empty string.
            if (data != null) {
                if (data is TrackEventData) {
                    exposureName = data.eventName
                    exposureIndex = data.entity.toString()
                    exposurePageName = data.eventId
                    exposureTrackId = data.uuid
                }
            }
            val app = App.app
            val activity = app.currentActivity
            if (activity is ContainerActivity || activity is MainActivity) {
                val currentFragment = app.currentFragment
                if (currentFragment != null) {
                    if (an5.i(
                            currentFragment,
                            exposureIndex,
                            currentFragment.className,
                            null,
                            exposureName,
                            exposurePageName,
                            null,
                            exposureTrackId,
                            currentFragment.sessionId
                        )
                    ) {
                        // A record is kept only when the tracking call accepts the exposure.
                        playExposureRecords.add(view to System.currentTimeMillis())
                    }
                }
            } else if (activity is BaseActivity<*>) {
                if (an5.g(
                        activity as AppCompatActivity, exposureIndex,
                        activity.className, null, exposureName, exposurePageName,
                        null, exposureTrackId, activity.sessionId
                    )
                ) {
                    playExposureRecords.add(view to System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 播放器可见时记录曝光
     */
    fun trackPlayExposure() {
        try {
            if (isPlayerVisible()) {
                trackPlayExposure(playView)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal var audioList: MutableList<Audio> = ArrayList()
    internal var indexList: ArrayList<Int> = ArrayList()

    internal var audioIndex = 0
    internal var courseName: String? = null
    private var title: String? = null

    var playType: Int = -100


    private var isClosed = false

    internal var resetOnClose = true
    internal var enableClosing = false

    internal var prepared = false

    private var playExposureRecords: MutableList<Pair<View, Long>> = ArrayList()

    internal var mediaPlayer: ExoPlayer = AudioPlayerManager.mediaPlayer

    /**
     * Returns the object, so calls can be chained.
     */
    fun setOnCloseListener(onClose: () -> Unit): MediaPlayerUtil {
        close = onClose
        return this
    }

    fun setOnPlayerListener(listener: PlayerListener?) {
        try {
            onPlayerListener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置音频列表
     *
     * @param list 音频列表（父课程下面全部资源）
     */
    fun setAudioList(list: MutableList<Audio>?) {
        try {
            if (list != null) {
                // A null list keeps the current list.
                this.audioList = list
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * @return 播放状态 true: 正在播放, false: 暂停
     */
    fun isPlaying(): Boolean = AudioPlayerManager.isPlaying()

    /** Pauses the audio, so a video page does not play over it. */
    fun pauseAudio() {
        try {
            if (AudioPlayerManager.isPlaying()) AudioPlayerManager.setPlayWhenReady(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 若回调所属的外部对象就是 o，则清除该回调
     */
    fun clearIfMatchPlay(o: Any?) {
        o ?: return
        try {
            // Each callback is cleared only if its enclosing object is o. Comparing against an
            // unrelated or null callback leaves both untouched.
            o.takeIf { it == getOuterInstance(close) }?.also { close = null }
            o.takeIf { it == getOuterInstance(onPlayerListener) }?.also { onPlayerListener = null }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 正在播放时，点击关闭按钮关闭播放
     */
    fun closeIfPlaying() {
        try {
            // Runs the close button's whole handler, so reports, removal and callbacks all happen,
            // but only while audio plays.
            if (AudioPlayerManager.isPlaying()) playView?.findViewById<View>(R.id.iv_close)?.performClick()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 从当前页面移除播放视图
     */
    fun removeFromWindow() {
        try {
            ((contextRef?.get() as? Activity)?.window?.decorView as? ViewGroup)
                ?.removeView(playView)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 提供统一入口获得当前播放视图
     */
    fun getPlayView(): View? {
        // Null while hidden, even if a view was inflated earlier.
        return if (isPlayerVisible()) playView else null
    }

    /**
     * 上报学习记录
     */
    fun reportLearnRecord(exposed: Boolean, r7: Boolean = false, force: Boolean = false) {
        try {
            // Returns with nothing sent when the length is unknown or zero, or when no user is
            // logged in.
            if (mediaPlayer.duration <= 0 || !App.app.isLoggedIn()) return

            val duration: Long = if (mediaPlayer.duration > 0) (mediaPlayer.duration / 1000) else 0
            // exposed reports the audio as fully played, with the position equal to the duration.
            val position: Long = if (exposed) duration else (mediaPlayer.currentPosition / 1000)

            // The format is type::reportKey_mediaId::position_duration. For example, type 3, key
            // k, id m, 42 of 300 seconds gives "3::k_m::42_300", and null key or id parts become
            // empty.
            val record = playType.toString() + "::" + (reportKey ?: "") + "_" + (mediaId ?: "") + "::" +
                    (if (!exposed) position.toString() else duration.toString()) +
                    "_" + duration.toString()
            AutoRequest.params(LearnRecordParamsFiller(StringBuilder(record))).reportLearnRecord(
                { },
                null, false, false
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Truncates to whole seconds, so 59999ms gives 59.
     */
    fun getCurrentSeconds() = mediaPlayer.currentPosition / 1000

    val currentTimeText: String?
        get() = ri7.b(mediaPlayer.currentPosition / 1000)

    /**
     * 播放视图的高度
     */
    val playViewHeight: Int
        get() = playView?.measuredHeight ?: 0

    val currentSourceOrEmpty: String
        get() = currentSource ?: ""

    /**
     * The bar counts as visible while a source is set, or for playType 7 while it has not been
     * closed.
     */
    fun isPlayerVisible(): Boolean = (!currentSource.isNullOrEmpty()) || (!isClosed && playType == 7)

    /**
     * Taps the play button when the bar exists, then returns the playing state either way.
     */
    fun clickPlayViewToTogglePlay() = playView?.findViewById<View>(R.id.iv_play)?.performClick().let{isPlaying()}
}
