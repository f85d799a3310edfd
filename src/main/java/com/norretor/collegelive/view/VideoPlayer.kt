/*
 * Extends the GSY standard video player with an end-of-video layout that offers play again and
 * play next. Play next can fire on its own after a short on-screen countdown. The player also adds
 * a resume prompt, a custom seek thumb and seek dialog, and a lock button whose visibility the
 * caller controls. Callers register callbacks through the setOn methods; the player stores them in
 * fields and runs them from its own click handlers and from base-class hooks such as seek tracking
 * and video size changes. Most methods touch both this view and getCurrentPlayer(), and
 * startWindowFullscreen replays the stored state onto the fullscreen copy.
 */
package com.norretor.collegelive.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import io.reactivex.subscribers.DisposableSubscriber
import io.reactivex.Flowable
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.ScopeUtils
import com.noober.background.drawable.DrawableCreator
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import moe.codeest.enviews.ENDownloadView

/**
 * Layout and enlarge/shrink icons come from the overridden getters. Each UI state change except
 * the error state re-applies updateLockVisibility, so in those states the lock button follows
 * forceShowLock rather than the base class rules.
 */
class VideoPlayer : StandardGSYVideoPlayer {

    /**
     * The iv_start image found in init; it is kept hidden here and on the fullscreen copy.
     */
    private lateinit var startImage: ImageView

    /**
     * Whether the next button is clickable; startWindowFullscreen passes it on to the copy.
     */
    private var nextEnabled = true

    private var nextVisible = true

    /**
     * The tv_speed view found in init; setOnSpeedViewListener makes it visible, and so does
     * startWindowFullscreen on the copy when a speed listener exists.
     */
    var speedView: TextView? = null

    /**
     * While true, updateContinuation never shows ll_play_next or starts a countdown.
     */
    private var isEnd = false

    /**
     * Run by both onNextClick and onPlayNextClick, and so also when the countdown ends.
     */
    private var nextListener: Function0<Unit>? = null

    // on next countdown
    private var countdownDisposable: DisposableSubscriber<Long>? = null

    private var playAgainListener: Function0<Unit>? = null

    private var startTrackingListener: Function0<Unit>? = null

    private var stopTrackingListener: Function0<Unit>? = null

    private var videoSizeChangedListener: Function0<Unit>? = null

    /**
     * Consulted on every tap that toggles the controls; see UiToggleListener.
     */
    private var uiToggleListener: UiToggleListener? = null

    /**
     * Non-null once setOnSpeedViewListener has run; startWindowFullscreen uses it to set up the
     * copy's speed view.
     */
    private var speedViewListener: View.OnClickListener? = null

    /**
     * The only input of updateLockVisibility.
     */
    private var forceShowLock = false

    /**
     * The last isShown passed to updateContinuation, replayed on the fullscreen copy.
     */
    private var continuationShown = false

    /**
     * Sets the visibility of ll_continuation_play, then of ll_play_next, on both this view and the
     * current player. ll_play_next shows only when isCountDown is true and isEnd is false, and a
     * countdown starts only when it shows and isShown is also true. A call with isShown false does
     * not stop a countdown that is already running, which is why showEndLayout disposes it first.
     */
    fun updateContinuation(isShown: Boolean, isCountDown: Boolean = true) {
        try {
            continuationShown = isShown
            findViewById<View>(R.id.ll_continuation_play).visibility = if (isShown) VISIBLE else GONE
            getCurrentPlayer().findViewById<View>(R.id.ll_continuation_play).visibility = if (isShown) VISIBLE else GONE

            val shouldShowNext = isCountDown && !isEnd

            findViewById<View>(R.id.ll_play_next).visibility = if (shouldShowNext) VISIBLE else GONE
            getCurrentPlayer().findViewById<View>(R.id.ll_play_next).visibility = if (shouldShowNext) VISIBLE else GONE

            if (shouldShowNext && isShown) {
                // During a countdown the button gets a horizontal gradient with 25dp corners,
                // which onNextClick and onPlayNextClick swap back to a solid fill. Only this
                // view's button gets the new background, while the icon and countdown text toggled
                // next belong to the current player.
                findViewById<View>(R.id.ll_play_next).background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .setGradientAngle(0)
                    .setGradientColor(0xffff7d63.toInt(), 0xfffc0405.toInt())
                    .build()

                setViewShowState(getCurrentPlayer().findViewById<View>(R.id.iv_play_next), GONE)
                setViewShowState(getCurrentPlayer().findViewById<View>(R.id.tv_countdown), VISIBLE)

                // emits 4, 3, 2, 1 once per second, then plays the next item
                disposeCountdown()
                // The previous subscription is disposed just above, so only one countdown can
                // click next. interval starts at once with delay 0, so the four values arrive at
                // about 0, 1, 2 and 3 seconds, and take(4) completes right after the last one.
                // observeOn keeps the text updates and the click on the main thread.
                countdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { 4L - it.toInt() }.take(4)
                    .onBackpressureDrop()
                    .subscribeWith(object : DisposableSubscriber<Long>() {
                        override fun onNext(t: Long) {
                            try {
                                // Each value t is shown as t - 1, so the label reads (3s), (2s),
                                // (1s), then (0s) as the countdown ends.
                                showCountdown(t)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // An error in the stream is handled like the end of the countdown, so the
                        // next item is still started.
                        override fun onError(e: Throwable) {
                            try {
                                onComplete()
                            } catch (e1: Exception) {
                                ExceptionLogger.log(e1)
                            }
                        }

                        override fun onComplete() {
                            try {
                                // performClick runs whatever click listener this view's
                                // ll_play_next has. setOnNextListener installs onPlayNextClick on
                                // the current player's copy of that view, which resets the button
                                // and calls nextListener.
                                findViewById<View>(R.id.ll_play_next).performClick()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        fun showCountdown(t: Long) {
                            try {
                                findViewById<TextView>(R.id.tv_countdown).text =
                                    String.format("(%ds)", t - 1)
                                getCurrentPlayer().findViewById<TextView>(R.id.tv_countdown).text =
                                    String.format("(%ds)", t - 1)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    })
            }
        } catch (e1: Exception) {
            ExceptionLogger.log(e1)
        }
    }

    /**
     * Binds the same handler to tv_play_again in this view and in the current player. Each handler
     * reads playAgainListener when clicked, so a later call changes the action without rebinding.
     * The handler cancels the countdown first, so automatic play-next cannot fire after a replay
     * starts.
     */
    fun setOnPlayAgain(listener: Function0<Unit>?) {
        try {
            playAgainListener = listener

            findViewById<View>(R.id.tv_play_again).setOnClickListener { view ->
                try {
                    // trackClick runs before the fast-click check, so it also sees repeat taps
                    // that are then ignored.
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    disposeCountdown()
                    playAgainListener?.invoke()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            getCurrentPlayer().findViewById<View>(R.id.tv_play_again).setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    disposeCountdown()
                    playAgainListener?.invoke()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The callback runs after the base class starts handling a seek-bar drag; see
     * onStartTrackingTouch.
     */
    fun setOnStartTrackingTouchListener(callback: Function0<Unit>) {
        try {
            startTrackingListener = callback
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The callback runs at the end of onStopTrackingTouch, on both of its branches.
     */
    fun setOnStopTrackingTouchListener(callback: Function0<Unit>) {
        try {
            stopTrackingListener = callback
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The callback runs after the base class handles a change of video size in onVideoSizeChanged.
     */
    fun setOnVideoSizeChanged(listener: Function0<Unit>?) {
        try {
            videoSizeChangedListener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** Shows or hides the end layout (play again, next with its countdown) over the video. */
    fun showEndLayout(isShown: Boolean) {
        try {
            // Hiding disposes the countdown here because updateContinuation only disposes one when
            // it starts a new one.
            if (!isShown) disposeCountdown()
            // isCountDown keeps its default of true, so showing the layout starts the countdown
            // unless setIsEnd(true) was called.
            updateContinuation(isShown)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** Stops the countdown and releases the video this player (or its fullscreen copy) plays. */
    fun releasePlayer() {
        try {
            // Disposing first means a pending countdown cannot click next after the player is
            // released.
            disposeCountdown()
            getCurrentPlayer().release()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Can be called any number of times: after the first call the field is null and later calls do
     * nothing.
     */
    fun disposeCountdown() {
        try {
            countdownDisposable?.dispose()
            countdownDisposable = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The setting is re-applied by every normal, preparing, playing, buffering and prepared UI
     * change, so in those states it overrides the base class's own lock handling.
     */
    fun setForceShowLockButton(showLock: Boolean) {
        try {
            forceShowLock = showLock
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun updateLockVisibility() {
        try {
            // The lock is VISIBLE when forced and GONE otherwise, whatever the fullscreen or lock
            // state.
            val lockView = findViewById<View>(R.id.lock_screen)
            if (forceShowLock) {
                setViewShowState(lockView, VISIBLE)
            } else {
                setViewShowState(lockView, GONE)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Set when the user taps to toggle the controls or starts dragging the seek bar, and cleared
     * in changeUiToNormal. While it is false, the playing and buffering states hide the bottom bar
     * and start button.
     */
    private var uiToggled = false

    /**
     * The Boolean form passes the base class's fullscreen flag through; the other two are the
     * usual view constructors.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getEnlargeImageRes(): Int {
        return R.drawable.icon_video_enlarge
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.icon_video_shrink
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_layout
    }

    override fun init(context: Context) {
        try {
            // super.init inflates the layout from getLayoutId, so the view lookups below must come
            // after it.
            super.init(context)
            startImage = findViewById(R.id.iv_start)
            speedView = findViewById(R.id.tv_speed)

            startImage.visibility = GONE

            val lock = findViewById<View>(R.id.lock_screen)
            val params = lock.layoutParams as? RelativeLayout.LayoutParams
            if (params != null) {
                // Pushes the lock button in from the end edge by a tenth of the screen height in
                // pixels, e.g. 108 px on a 1080 px tall display. If the lock is not in a
                // RelativeLayout, the margin is left unchanged.
                params.marginEnd = (resources.displayMetrics.heightPixels * 0.1f).toInt()
                lock.layoutParams = params
            }

            // Lets the lock button appear in fullscreen; onClickUiToggle and changeUiToError both
            // check mNeedLockFull.
            setNeedLockFull(true)

            updateSeekThumb()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Gives the progress SeekBar a 24dp square thumb and pads the bar by half that width at each
     * end, so the thumb's center can reach both ends without being clipped. For example, at 3x
     * density the thumb is 72 px and the padding 36 px. It returns quietly when the bar or the
     * drawable is missing.
     */
    fun updateSeekThumb() {
        try {
            val bar = findViewById<SeekBar?>(R.id.progress) ?: return

            val size = DisplayUtils.dpToPx(24f)
            val half = size / 2

            val thumb = context.getDrawable(R.drawable.video_seek_thumb) ?: return

            // mutate keeps state changes on this thumb from reaching other drawables loaded from
            // the same resource.
            val scaled = thumb.mutate() ?: return

            scaled.setBounds(0, 0, size, size)

            bar.thumb = scaled

            // splitTrack false draws the track under the thumb without a gap, and thumbOffset 0
            // leaves the padding alone to set how far the thumb can travel.
            bar.splitTrack = false
            bar.thumbOffset = 0

            bar.setPaddingRelative(half, bar.paddingTop, half, bar.paddingBottom)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The return type is non-null, so a layout without ll_bottom_control makes this call throw.
     */
    fun getBottomContainer(): View {
        return findViewById(R.id.ll_bottom_control)
    }

    /**
     * Only makes next visible; startWindowFullscreen calls it on the copy, then setOnNextVisible
     * applies the stored nextVisible.
     */
    fun showNextButton() {
        try {
            findViewById<View>(R.id.next).visibility = VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun resolveFullVideoShow(
        context: Context,
        gsyVideoPlayer: GSYBaseVideoPlayer,
        frameLayout: FrameLayout
    ) {
        try {
            // Hides this instance's next button before the base class builds the fullscreen view.
            findViewById<View>(R.id.next).visibility = GONE
            super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): VideoPlayer {
        // Unlike most methods here, this one catches nothing, so any error while building or
        // copying state propagates to the caller.
        val sampleVideo = super.startWindowFullscreen(context, actionBar, statusBar) as VideoPlayer

        sampleVideo.apply {
            // isEnd is copied before updateContinuation so the copy decides from the same value
            // whether to show next and count down.
            setIsEnd(this@VideoPlayer.isEnd)

            setOnNextEnable(this@VideoPlayer.nextEnabled)

            showNextButton()

            setOnNextVisible(this@VideoPlayer.nextVisible)

            // The original's countdown is disposed before the copy's updateContinuation starts a
            // fresh one, so only the copy counts down, and a countdown in progress restarts at
            // (3s).
            this@VideoPlayer.disposeCountdown()

            updateContinuation(this@VideoPlayer.continuationShown)

            setOnNextListener(this@VideoPlayer.nextListener)

            // The fullscreen copy is given playAgainListener as its play-again action.
            setOnPlayAgain(this@VideoPlayer.playAgainListener)

            startImage.visibility = GONE

            // A non-null speedViewListener means setOnSpeedViewListener ran on this player, so the
            // copy shows its speed view with the same listener.
            if (this@VideoPlayer.speedViewListener != null) {
                speedView!!.visibility = VISIBLE
                setOnSpeedViewListener(this@VideoPlayer.speedViewListener)
            }
        }

        return sampleVideo
    }

    fun setOnClickUiToggle(listener: UiToggleListener?) {
        try {
            uiToggleListener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returning true from onToggle means the tap was handled and the base class does not toggle
     * the controls. onClickUiToggle always passes false as isShowing.
     */
    interface UiToggleListener {
        fun onToggle(isShowing: Boolean): Boolean
    }

    override fun dismissProgressDialog() {
        try {
            // Nulling the field makes the next showProgressDialog build a new dialog.
            mProgressDialog?.dismiss()
            mProgressDialog = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String,
        totalTimeDuration: Long
    ) {
        // The dialog is built once from dialog_video_progress and reused until
        // dismissProgressDialog clears it. Each call only updates the two labels, e.g. seekTime
        // 01:23 and totalTime 05:00 read as 01:23/05:00.
        try {
            if (mProgressDialog == null) {
                val localView = LayoutInflater.from(activityContext)
                    .inflate(R.layout.dialog_video_progress, null)
                mDialogSeekTime = localView.findViewById(R.id.tv_progress)
                mDialogTotalTime = localView.findViewById(R.id.tv_total)
                mProgressDialog = Dialog(
                    activityContext,
                    com.shuyu.gsyvideoplayer.lib.R.style.video_style_dialog_progress
                )
                mProgressDialog.window?.let {
                    it.setContentView(localView)
                    // Zero decor padding and centered gravity place the custom layout in the
                    // middle of the window without the default inset.
                    it.decorView.setPadding(0, 0, 0, 0)
                    it.setGravity(Gravity.CENTER)
                }
            }
            if (!mProgressDialog.isShowing) {
                mProgressDialog.show()
            }
            mDialogSeekTime?.text = seekTime
            mDialogTotalTime?.text = "/$totalTime"
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Bound to the next button by setOnNextListener. After tracking and the fast-click check, it
     * swaps the countdown gradient for a solid background and shows the next icon in place of the
     * countdown text. It then stops the countdown so it cannot fire next again, and runs
     * nextListener.
     */
    private fun onNextClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            findViewById<View>(R.id.ll_play_next).background = DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                .setSolidColor(0xffd93b1f.toInt())
                .build()

            setViewShowState(getCurrentPlayer().findViewById<View>(R.id.iv_play_next), VISIBLE)
            setViewShowState(getCurrentPlayer().findViewById<View>(R.id.tv_countdown), GONE)

            disposeCountdown()

            nextListener?.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same steps as onNextClick, bound to the current player's ll_play_next; the countdown's
     * onComplete reaches it through performClick.
     */
    private fun onPlayNextClick(view: android.view.View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            findViewById<View>(R.id.ll_play_next).background = DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                .setSolidColor(0xffd93b1f.toInt())
                .build()

            setViewShowState(getCurrentPlayer().findViewById<View>(R.id.iv_play_next), VISIBLE)
            setViewShowState(getCurrentPlayer().findViewById<View>(R.id.tv_countdown), GONE)

            disposeCountdown()

            nextListener?.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSkipProgressClick(position: Int, percent: Float, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // A position of -1 makes the target percent of the duration, e.g. 40 percent of
            // 600,000 ms seeks to 240,000 ms. Any other position goes to seekTo unchanged. The
            // resume prompt is hidden afterwards.
            seekTo(if (position == -1) (duration * percent / 100).toLong() else position.toLong())

            findViewById<View>(R.id.ll_pre_progress).visibility = GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showPreviousProgress(progress: Float, seconds: Int = -1) {
        // Only progress from 5 to 95 inclusive shows the prompt; outside that range nothing
        // changes. The value given as seconds goes straight to Date, which reads it as
        // milliseconds, and on skip to seekTo. A value of -1 falls back to progress percent of
        // duration, e.g. 40 of a 600,000 ms video gives 240,000 ms, shown as 04:00.
        if (progress in 5f..95f) {
            try {
                findViewById<View>(R.id.ll_pre_progress).visibility = VISIBLE

                val parser = SimpleDateFormat("mm:ss", Locale.getDefault())

                (findViewById<View>(R.id.tv_pre_progress) as TextView).text =
                    String.format(
                        "上次观看到%s",
                        parser.format(Date(if (seconds == -1) (duration * progress / 100).toLong() else seconds.toLong()))
                    )

                // The listener captures seconds and progress, so skipping seeks to the same
                // position the prompt shows.
                findViewById<View>(R.id.tv_skip_progress).setOnClickListener { view ->
                    onSkipProgressClick(seconds, progress, view)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onClickUiToggle(e: MotionEvent) {
        try {
            // In fullscreen with the screen locked, a tap only reveals the lock button and leaves
            // the controls alone.
            if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
                setViewShowState(mLockScreen, VISIBLE)
                return
            }
            // Marking the tap keeps later playing and buffering states from hiding the controls.
            // The registered listener may then consume the tap before the base class toggles them.
            uiToggled = true
            if (uiToggleListener?.onToggle(false) == true) {
                return
            }

            super.onClickUiToggle(e)
        } catch (e1: Exception) {
            ExceptionLogger.log(e1)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        try {
            // Marks uiToggled so the controls stay visible through the playing state that follows,
            // then runs the base handling before the caller's callback.
            uiToggled = true
            super.onStartTrackingTouch(seekBar)
            startTrackingListener?.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // after playback has finished, restart from the dragged position
        if (currentState == 6 && mHadPlay && currentPlayer != null) {
            try {
                // progress is a percentage, so 50 on a 600,000 ms video restarts from 300,000 ms.
                // A failure in this restart is swallowed without being logged.
                setSeekOnStart(seekBar.progress * duration / 100)
                startPlayLogic()
            } catch (e: Exception) {
                // ignored
            }
        } else {
            super.onStopTrackingTouch(seekBar)
        }
        // The callback runs outside any try, so its exceptions propagate out of this method.
        stopTrackingListener?.invoke()
    }

    override fun onVideoSizeChanged() {
        try {
            super.onVideoSizeChanged()
            // The caller's callback runs after the base class has handled the new size.
            videoSizeChangedListener?.invoke()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun changeUiToNormal() {
        try {
            super.changeUiToNormal()
            // Returning to the normal state clears uiToggled, so the next playing state hides the
            // controls again.
            uiToggled = false
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun changeUiToPreparingShow() {
        try {
            super.changeUiToPreparingShow()
            Debuger.printfLog("Sample changeUiToPreparingShow")

            // While preparing, the bottom bar and start button are forced visible after the base
            // class runs, and the lock follows forceShowLock.
            setViewShowState(mBottomContainer, VISIBLE)
            setViewShowState(mStartButton, VISIBLE)
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun changeUiToPlayingShow() {
        try {
            super.changeUiToPlayingShow()

            Debuger.printfLog("Sample changeUiToPlayingShow")

            if (!uiToggled) {
                // 4 is View.INVISIBLE: unless the user has toggled the controls, they are hidden
                // but keep their space.
                setViewShowState(mBottomContainer, 4)
                setViewShowState(mStartButton, 4)
            }
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun changeUiToPlayingBufferingShow() {
        try {
            super.changeUiToPlayingBufferingShow()
            Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
            // Same rule as changeUiToPlayingShow: the controls hide only if the user has not
            // toggled them.
            if (!uiToggled) {
                setViewShowState(mBottomContainer, 4)
                setViewShowState(mStartButton, 4)
            }
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun changeUiToError() {
        // Replaces the base error UI rather than extending it. The start button shows, the loading
        // view and thumbnail are hidden, and the lock shows only in fullscreen with mNeedLockFull,
        // ignoring forceShowLock.
        try {
            setViewShowState(mStartButton, View.VISIBLE)
            setViewShowState(mLoadingProgressBar, View.INVISIBLE)
            setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
            setViewShowState(mLockScreen, if (!mIfCurrentIsFullscreen || !mNeedLockFull) View.GONE else View.VISIBLE)
            (mLoadingProgressBar as? ENDownloadView)?.reset()
            updateStartImage()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Both click handlers read nextListener when clicked. With a null callback the buttons still
     * reset their look and stop the countdown, but nothing else runs.
     */
    fun setOnNextListener(callback: Function0<Unit>?) {
        try {
            nextListener = callback
            findViewById<View>(R.id.next).setOnClickListener(::onNextClick)
            getCurrentPlayer().findViewById<View>(R.id.ll_play_next).setOnClickListener(::onPlayNextClick)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shows the speed view and gives the total-time label 10dp of end padding beside it. It then
     * hands ScopeUtils.doInMainThread the value 6000L and a block that hides the resume prompt.
     * The !! calls throw if init did not set speedView, and that throw is logged.
     */
    fun setOnSpeedViewListener(callback: View.OnClickListener?) {
        try {
            speedViewListener = callback
            speedView!!.visibility = VISIBLE

            findViewById<View>(R.id.total).setPadding(0, 0, DisplayUtils.dpToPx(10f), 0)

            speedView!!.setOnClickListener(speedViewListener)
            ScopeUtils.doInMainThread(6000L) {
                try {
                    findViewById<View>(R.id.ll_pre_progress).visibility = GONE
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Disabling both blocks clicks and swaps in the disabled icon; only startWindowFullscreen
     * calls it, on the copy with this player's value.
     */
    private fun setOnNextEnable(enable: Boolean) {
        try {
            nextEnabled = enable
            findViewById<View>(R.id.next).isEnabled = nextEnabled

            (findViewById<View>(R.id.next) as ImageView).setImageResource(
                if (nextEnabled) R.drawable.icon_player_next else R.drawable.icon_player_next_disable
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stored so the fullscreen copy can be given the same value; only startWindowFullscreen calls
     * it.
     */
    private fun setOnNextVisible(visible: Boolean) {
        try {
            nextVisible = visible
            findViewById<View>(R.id.next).visibility = if (nextVisible) VISIBLE else GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Marking the end hides ll_play_next in this view and the current player and makes
     * updateContinuation skip the countdown; passing false shows the button again.
     */
    fun setIsEnd(isEnd: Boolean) {
        try {
            this.isEnd = isEnd
            findViewById<View>(R.id.ll_play_next).visibility = if (isEnd) GONE else VISIBLE
            getCurrentPlayer().findViewById<View>(R.id.ll_play_next).visibility = if (!isEnd) VISIBLE else GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setCustomBottomControlView(customBottomControlView: View?) {
        try {
            // Replaces every child of the container with the given view, and null only clears it.
            // A view that already has a parent makes addView throw, and that throw is logged.
            val container = findViewById<LinearLayout>(R.id.ll_bottom_control_container)
            container.removeAllViews()
            customBottomControlView?.let {
                container.addView(it)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun startAfterPrepared() {
        try {
            // After the base class starts playback, the bottom bar and start button are forced
            // visible and the lock follows forceShowLock.
            super.startAfterPrepared()

            Debuger.printfLog("Sample startAfterPrepared")

            setViewShowState(mBottomContainer, VISIBLE)
            setViewShowState(mStartButton, VISIBLE)
            updateLockVisibility()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
