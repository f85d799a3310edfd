/*
 * Extends the standard video player with a rounded-corner frame, cover image loading, a repeat
 * button and a muted "featured preview" mode. Drawing is clipped to a rounded rectangle built from
 * mRectF and cornerRadii: on Android P and later with clipPath, and before that with a DST_IN mask
 * drawn over an offscreen layer. enterFeaturedPreview saves the touch, audio-loss, callback and
 * show-type settings, mutes audio and installs callback. While featuredPreviewMode is set, the
 * UI-state overrides hide controls, gesture dialogs are skipped and taps go to
 * onFeaturedPreviewTap; exitFeaturedPreview restores the saved values. Most methods catch
 * exceptions and log them through ExceptionLogger rather than throwing.
 */
package com.norretor.collegelive.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.bumptech.glide.request.RequestListener
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.business.CommonUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * Fullscreen and small-window copies are cast back to this class, so the overrides that create
 * them expect instances of SampleCoverVideo.
 */
class SampleCoverVideo : StandardGSYVideoPlayer {

    /** 是否处于用户手动操作控制条（防止误隐藏底部） */
    private var userTouching = false

    /**
     * Bound in init to the thumbnail ImageView; both cover loaders draw into it.
     */
    lateinit var mCoverImage: ImageView
    /**
     * Separate start/repeat icon; it is shown only in error or auto-complete state, or by
     * showRepeatState.
     */
    lateinit var startImage: ImageView
    lateinit var tvRepeat: TextView

    /**
     * Remembered by both cover loaders so startWindowFullscreen can load the same cover into the
     * fullscreen copy.
     */
    private var coverUrl: String? = null
    /**
     * Zero means no resource cover was set; startWindowFullscreen only copies it when it is
     * nonzero and coverUrl is null.
     */
    private var coverRes: Int = 0
    private var placeholderRes: Int = 0
    /**
     * Chooses between the Glide path and the local frame loader when loadCover is replayed on a
     * fullscreen copy.
     */
    private var useLocalCover = false

    /** 拖动结束后的回调 */
    private var stopTrackingCallback: (() -> Unit)? = null

    // 圆角裁剪
    private lateinit var mPath: Path
    /**
     * Anti-aliased paint whose DST_IN mode keeps layer pixels only where the path is drawn; used
     * only on the pre-P layer path.
     */
    private lateinit var mPaint: Paint
    /**
     * Matches the view bounds; onSizeChanged resets it to (0, 0, w, h), and it is both the clip
     * rectangle and the saveLayer bounds.
     */
    private lateinit var mRectF: RectF

    /** 圆角半径：topLeft, topRight, bottomRight, bottomLeft */
    private var cornerRadii = intArrayOf(
        DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(12f),    // top-left
        DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(12f),    // top-right
        DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(12f),    // bottom-right
        DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(12f)     // bottom-left
    ).map { it.toFloat() }.toFloatArray()

    /**
     * Only the draw path reads this; when false, draw skips the clip, while dispatchDraw clips
     * children regardless.
     */
    private var clipEnabled = false

    /** 预览模式：静音、隐藏控制层并重新布局 Texture */
    var featuredPreviewMode = false

    /**
     * Show type in force before enterFeaturedPreview changed it, restored by exitFeaturedPreview.
     */
    private var savedShowType = 0

    /**
     * These three hold the player settings from before preview mode, so exitFeaturedPreview can
     * put them back.
     */
    private var savedReleaseWhenLossAudio = true
    private var savedIsTouchWiget = true
    private var savedCallBack: VideoAllCallBack? = null

    /**
     * Returns false unless preview mode is on and playback has already started and is paused or
     * playing, so the caller can start playback another way. On success it hides the start UI and
     * cover, resumes playback and recenters the texture.
     */
    fun resumeFeaturedPreview(): Boolean {
        if (!isFeaturedPlaying()) return false
        hideStartUi()
        mCoverImage.visibility = View.GONE
        mThumbImageViewLayout?.visibility = View.GONE
        onVideoResume()
        layoutTexture()
        return true
    }

    /**
     * When set, it receives every tap in preview mode in place of the normal control toggle.
     */
    var onFeaturedPreviewTap: (() -> Unit)? = null

    /**
     * Each corner gets the same x and y radius. For example, (12, 12, 0, 0) gives
     * [12,12,12,12,0,0,0,0], rounding the top corners only. postInvalidate redraws the view, and
     * the next buildClipPath picks up the new values.
     */
    fun setCornerRadii(tl: Float, tr: Float, br: Float, bl: Float) {
        try {
            cornerRadii[0] = tl; cornerRadii[1] = tl
            cornerRadii[2] = tr; cornerRadii[3] = tr
            cornerRadii[4] = br; cornerRadii[5] = br
            cornerRadii[6] = bl; cornerRadii[7] = bl
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun getLayoutId(): Int = R.layout.player_video_layout

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returning to the normal state is the only place the manual-touch flag is cleared, so control
     * hiding resumes on the next playback.
     */
    override fun changeUiToNormal() {
        try {
            super.changeUiToNormal()
            userTouching = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * In preview mode the pause UI keeps the start button and bottom bar hidden, so a paused
     * preview looks like a still frame.
     */
    override fun changeUiToPauseShow() {
        try {
            super.changeUiToPauseShow()
            if (featuredPreviewMode) {
                hideStartUi()
                setViewShowState(mBottomContainer, View.INVISIBLE)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Preview mode returns early with controls hidden. Otherwise the controls are hidden only if
     * the user has not touched them, so a tap during buffering keeps them visible.
     */
    override fun changeUiToPlayingBufferingShow() {
        try {
            super.changeUiToPlayingBufferingShow()
            Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
            if (featuredPreviewMode) {
                hideStartUi()
                setViewShowState(mBottomContainer, View.INVISIBLE)
                return
            }
            if (!userTouching) {
                setViewShowState(mBottomContainer, View.INVISIBLE)
                setViewShowState(mStartButton, View.INVISIBLE)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The same rule as buffering: hide the controls during playback unless the user has opened
     * them by touch or drag.
     */
    override fun changeUiToPlayingShow() {
        try {
            super.changeUiToPlayingShow()
            Debuger.printfLog("Sample changeUiToPlayingShow")
            if (featuredPreviewMode) {
                hideStartUi()
                setViewShowState(mBottomContainer, View.INVISIBLE)
                return
            }
            if (!userTouching) {
                setViewShowState(mBottomContainer, View.INVISIBLE)
                setViewShowState(mStartButton, View.INVISIBLE)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * During preparation the bottom bar and start button are always hidden, whatever userTouching
     * holds.
     */
    override fun changeUiToPreparingShow() {
        try {
            super.changeUiToPreparingShow()
            Debuger.printfLog("Sample changeUiToPreparingShow")
            if (featuredPreviewMode) {
                hideStartUi()
                setViewShowState(mBottomContainer, View.INVISIBLE)
                return
            }
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Does nothing until the fullscreen animation has finished. The delay comes from the
     * orientation helper's return to portrait and is forced to 0 when full animation is off. Any
     * fullscreen copy found by fullId in the activity content view is marked non-fullscreen, then
     * backToNormal runs at once or after the delay.
     */
    override fun clearFullscreenLayout() {
        try {
            if (!mFullAnimEnd) {
                return
            }
            mIfCurrentIsFullscreen = false
            var delay = 0
            mOrientationUtils?.let {
                delay = it.backToProtVideo()
                mOrientationUtils.setEnable(false)
                if (mOrientationUtils != null) {
                    mOrientationUtils.releaseListener()
                    mOrientationUtils = null
                }
            }
            if (!mShowFullAnimation) {
                delay = 0
            }
            val vp = CommonUtil.scanForActivity(context)
                .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
            val oldF = vp.findViewById<View>(fullId)
            if (oldF != null) {
                val gsyVideoPlayer = oldF as SampleCoverVideo
                gsyVideoPlayer.mIfCurrentIsFullscreen = false
            }
            if (delay == 0) {
                backToNormal()
            } else {
                postDelayed({
                    try {
                        backToNormal()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, delay.toLong())
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    /**
     * After the base copy, mShowFullAnimation is copied as well, so the copy's
     * clearFullscreenLayout applies the same delay rule.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        try {
            super.cloneParams(from, to)
            val sf = from as SampleCoverVideo
            val st = to as SampleCoverVideo
            st.mShowFullAnimation = sf.mShowFullAnimation
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Brightness, volume and seek-gesture dialogs are suppressed in preview mode, along with the
     * gestures in touchSurfaceMoveFullLogic.
     */
    override fun dismissBrightnessDialog() {
        try {
            if (featuredPreviewMode) return
            super.dismissBrightnessDialog()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Drops the reference after dismissing, so showProgressDialog builds a new dialog for the next
     * seek gesture.
     */
    override fun dismissProgressDialog() {
        try {
            if (featuredPreviewMode) {
                mProgressDialog?.dismiss()
                mProgressDialog = null
                return
            }
            mProgressDialog?.dismiss()
            mProgressDialog = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun dismissVolumeDialog() {
        try {
            if (featuredPreviewMode) return
            super.dismissVolumeDialog()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Children such as the texture and controls are clipped to the rounded rectangle. P and later
     * clip the canvas directly; earlier versions mask an offscreen layer.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                dispatchDrawWithClip(canvas)
            } else {
                dispatchDrawWithLayer(canvas)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * super.draw is called inside drawWithClip and drawWithLayer, which is why the missing-super
     * lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                drawWithClip(canvas)
            } else {
                drawWithLayer(canvas)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A cover shows only when requested, and in preview mode only while not playing. Example:
     * preview mode, playing and showCover=true gives hidden.
     */
    private fun updateCoverVisibility(showCover: Boolean) {
        try {
            val shouldShow = showCover && (!featuredPreviewMode || !isInPlayingState())
            if (shouldShow) {
                mCoverImage.visibility = View.VISIBLE
                mThumbImageViewLayout?.visibility = View.VISIBLE
            } else {
                mCoverImage.visibility = View.GONE
                mThumbImageViewLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Mutes through the shared manager instance, so preview mode re-applies it at each prepare,
     * resume and start.
     */
    private fun muteAudio() {
        try {
            GSYVideoManager.instance().setNeedMute(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Saves the current settings before changing them, so pair each call with exitFeaturedPreview;
     * a second call before exiting would save the already-changed values. It then disables touch
     * gestures, mutes, installs callback, hides the start UI, sets clipping on the texture
     * container, switches the global show type and recenters the texture.
     */
    fun enterFeaturedPreview() {
        try {
            featuredPreviewMode = true
            savedReleaseWhenLossAudio = mReleaseWhenLossAudio
            savedIsTouchWiget = mIsTouchWiget
            savedCallBack = mVideoAllCallBack
            setReleaseWhenLossAudio(true)
            setIsTouchWiget(false)
            muteAudio()
            setVideoAllCallBack(callback)
            hideStartUi()
            mTextureViewContainer?.let {
                it.clipChildren = true
                it.clipToPadding = true
            }
            savedShowType = GSYVideoType.getShowType()
            GSYVideoType.setShowType(4)
            layoutTexture()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Binds the cover, start and repeat views after the base init, shows the cover, and shows the
     * thumbnail layout only for the listed current-state values. It then prepares the path, paint
     * and rect used by the rounded clip.
     */
    override fun init(context: Context) {
        try {
            super.init(context)
            mCoverImage = findViewById(R.id.thumb_image)
            startImage = findViewById(R.id.iv_start)
            tvRepeat = findViewById(R.id.tv_repeat)
            mCoverImage.visibility = View.VISIBLE
            if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)
            ) {
                mThumbImageViewLayout.visibility = View.VISIBLE
            }
            clipEnabled = true
            mPath = Path()
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mRectF = RectF()
            mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * mHadPlay together with a pause or playing state means a player exists that can be resumed.
     */
    private fun isFeaturedPlaying(): Boolean {
        return featuredPreviewMode &&
                mHadPlay &&
                (currentState == GSYVideoView.CURRENT_STATE_PAUSE ||
                        currentState == GSYVideoView.CURRENT_STATE_PLAYING)
    }

    /**
     * Draws the children into an offscreen layer the size of mRectF, then paints the rounded path
     * with DST_IN, so only pixels inside the path survive when restore composites the layer.
     */
    private fun dispatchDrawWithLayer(canvas: Canvas) {
        try {
            canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
            super.dispatchDraw(canvas)
            canvas.drawPath(buildClipPath(), mPaint)
            canvas.restore()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The save/restore pair limits the clip to this draw, so later drawing on the same canvas is
     * not clipped.
     */
    private fun dispatchDrawWithClip(canvas: Canvas) {
        try {
            canvas.save()
            canvas.clipPath(buildClipPath())
            super.dispatchDraw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Used before Android P; it applies the same mask as dispatchDrawWithLayer, but to the view's
     * whole draw, including its background.
     */
    private fun drawWithLayer(canvas: Canvas) {
        try {
            if (clipEnabled) {
                canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
                super.draw(canvas)
                canvas.drawPath(buildClipPath(), mPaint)
                canvas.restore()
            } else {
                super.draw(canvas)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Used on P and later; it clips the whole view draw, including the background, to the rounded
     * path.
     */
    private fun drawWithClip(canvas: Canvas) {
        try {
            if (clipEnabled) {
                canvas.save()
                canvas.clipPath(buildClipPath())
                super.draw(canvas)
                canvas.restore()
            } else {
                super.draw(canvas)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Preview mode sends taps only to onFeaturedPreviewTap. A locked fullscreen shows only the
     * lock button. Other taps mark the user as touching before the base toggle, so the
     * playing-state overrides stop hiding the bar.
     */
    override fun onClickUiToggle(e: MotionEvent) {
        try {
            if (featuredPreviewMode) {
                onFeaturedPreviewTap?.invoke()
                return
            }
            if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
                setViewShowState(mLockScreen, View.VISIBLE)
                return
            }
            userTouching = true
            super.onClickUiToggle(e)
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }

    /**
     * Keeps the clip rectangle in step with the view size, and re-centers the preview texture when
     * the view is resized.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
            if (featuredPreviewMode) layoutTexture()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Marks manual interaction before the base seek handling, so playing-state callbacks during
     * the drag leave the controls visible.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        try {
            userTouching = true
            super.onStartTrackingTouch(seekBar)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * After auto-complete, a drag restarts playback from the dropped position instead of seeking.
     * Example: progress 50 with duration 120000 gives 50*120000/100 = 60000 ms. The listener runs
     * after either branch.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE && mHadPlay && getCurrentPlayer() != null) {
            try {
                val time = seekBar.progress * duration / 100
                setSeekOnStart(time.toLong())
                startPlayLogic()
            } catch (e: Exception) {
            }
        } else {
            super.onStopTrackingTouch(seekBar)
        }
        stopTrackingCallback?.invoke()
    }

    /**
     * A new video size can change the texture layout, so preview mode re-centers it.
     */
    override fun onVideoSizeChanged() {
        try {
            super.onVideoSizeChanged()
            if (featuredPreviewMode) layoutTexture()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Rebuilt on every draw from the current mRectF and cornerRadii, so size and radius changes
     * apply with no extra bookkeeping.
     */
    private fun buildClipPath(): Path {
        mPath.reset()
        mPath.addRoundRect(mRectF, cornerRadii, Path.Direction.CW)
        return mPath
    }

    /**
     * Hides both the start icon and the base start button, and drops the icon's click listener so
     * a hidden icon cannot start playback.
     */
    private fun hideStartUi() {
        try {
            startImage.visibility = View.GONE
            startImage.isClickable = false
            startImage.setOnClickListener(null)
            setViewShowState(mStartButton, View.INVISIBLE)
            findViewById<View>(R.id.iv_start)?.visibility = View.GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 支持在线/本地封面 */
    fun loadCover(url: String?, placeHolderRes: Int, isLocal: Boolean = false) {
        // Remote URLs go through Glide with the placeholder used for loading and for errors.
        // frame(1000000L) asks for the video frame at one second when the URL is a video. Local
        // sources go to the shared frame loader, with null turned into an empty string.
        try {
            coverUrl = url
            placeholderRes = placeHolderRes
            useLocalCover = isLocal
            if (!isLocal) {
                Glide.with(context.applicationContext)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .frame(1000000L)
                            .error(placeHolderRes)
                            .placeholder(placeHolderRes)
                    )
                    .load(url)
                    .into(mCoverImage)
            } else {
                // 本地或后台生成视频封面
                CommonUtils.loadVideoFrame(url ?: "", mCoverImage, 1L)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 外部设置停止拖动监听 */
    fun setOnStopTrackingTouchListener(callback: () -> Unit) {
        try {
            stopTrackingCallback = callback
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returns before the base class when preview mode is on, so no brightness dialog appears
     * during preview.
     */
    override fun showBrightnessDialog(percent: Float) {
        try {
            if (featuredPreviewMode) return
            super.showBrightnessDialog(percent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds the dialog from the app's own layout on first use and reuses it until
     * dismissProgressDialog clears it. The total is prefixed with "/" so the two labels read as
     * seek position over duration.
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String,
        totalTimeDuration: Long
    ) {
        try {
            if (featuredPreviewMode) return

            if (mProgressDialog == null) {
                val localView = LayoutInflater.from(activityContext)
                    .inflate(R.layout.dialog_video_progress, null)
                mDialogSeekTime = localView.findViewById(R.id.tv_progress)
                mDialogTotalTime = localView.findViewById(R.id.tv_total)

                mProgressDialog = Dialog(
                    activityContext,
                    com.shuyu.gsyvideoplayer.lib.R.style.video_style_dialog_progress
                )

                // Padding is cleared and the window centered so the custom layout fills the dialog
                // window.
                val window = mProgressDialog.window
                if (window != null) {
                    window.setContentView(localView)
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.setGravity(Gravity.CENTER)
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
     * The small-window copy gets no start button: it is hidden and its reference dropped.
     */
    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.showSmallVideo(size, actionBar, statusBar) as SampleCoverVideo
        sampleCoverVideo.mStartButton.visibility = GONE
        sampleCoverVideo.mStartButton = null
        return sampleCoverVideo
    }

    /**
     * Volume-change dialogs are skipped in preview mode, matching the brightness and seek-progress
     * dialogs.
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        try {
            if (featuredPreviewMode) return
            super.showVolumeDialog(deltaY, volumePercent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * In preview mode, audio is muted again once playback starts, and the cover, bottom bar and
     * bottom progress bar are hidden before the texture is re-centered. Otherwise the thin bottom
     * progress bar replaces the bottom bar and start button.
     */
    override fun startAfterPrepared() {
        try {
            super.startAfterPrepared()
            Debuger.printfLog("Sample startAfterPrepared")
            if (featuredPreviewMode) {
                muteAudio()
                hideStartUi()
                mCoverImage.visibility = View.GONE
                mThumbImageViewLayout?.visibility = View.GONE
                setViewShowState(mBottomContainer, View.INVISIBLE)
                findViewById<View>(R.id.bottom_progressbar)?.visibility = View.GONE
                layoutTexture()
                return
            }
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
            setViewShowState(mBottomProgressBar, View.VISIBLE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The start icon on the fullscreen copy begins hidden. Its click handler ignores fast repeat
     * clicks, restarts playback in the copy and hides the repeat text on both players. The cover
     * is carried over by URL if one was set, otherwise by resource if it is nonzero.
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.startWindowFullscreen(context, actionBar, statusBar) as SampleCoverVideo
        sampleCoverVideo.startImage.visibility = GONE
        sampleCoverVideo.startImage.setOnClickListener {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                sampleCoverVideo.startPlayLogic()
                tvRepeat.visibility = View.GONE
                sampleCoverVideo.tvRepeat.visibility = View.GONE
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        coverUrl?.let { sampleCoverVideo.loadCover(it, placeholderRes, useLocalCover) }
            ?: run { if (coverRes != 0) sampleCoverVideo.setCoverResource(coverRes, placeholderRes) }
        return sampleCoverVideo
    }

    /**
     * Records the resource so startWindowFullscreen can apply it to a fullscreen copy when no URL
     * cover exists.
     */
    fun setCoverResource(res: Int, placeHolderRes: Int) {
        try {
            coverRes = res
            placeholderRes = placeHolderRes
            mCoverImage.setImageResource(res)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Skips the base drag handling for seek, volume and brightness while preview mode is on.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        try {
            if (featuredPreviewMode) return
            super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The URL is trimmed and any pending Glide load on the cover is cleared first, so an earlier
     * request cannot replace this cover. A blank or null URL shows the placeholder at once. The
     * ObjectKey signature keys Glide's cache by the trimmed URL.
     */
    fun loadRemoteCover(
        url: String?,
        placeHolderRes: Int,
        showCover: Boolean = true
    ) {
        try {
            coverUrl = url
            placeholderRes = placeHolderRes
            useLocalCover = false

            val safeUrl = url?.trim().orEmpty()

            Glide.with(context.applicationContext).clear(mCoverImage)

            if (safeUrl.isEmpty()) {
                mCoverImage.setImageResource(placeHolderRes)
                updateCoverVisibility(showCover)
                return
            }

            Glide.with(context.applicationContext)
                .load(safeUrl)
                .apply(
                    RequestOptions()
                        .error(placeHolderRes)
                        .placeholder(placeHolderRes)
                        .signature(ObjectKey(safeUrl))
                )
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still show the error drawable; visibility is set
                    // again in case preview playback began while loading.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        updateCoverVisibility(showCover)
                        return false
                    }

                    // Returning false lets Glide set the drawable on the view as usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        updateCoverVisibility(showCover)
                        return false
                    }
                })
                .into(mCoverImage)

            // Sets visibility right away as well, so the placeholder follows the same rule before
            // the request finishes.
            updateCoverVisibility(showCover)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * In ERROR or AUTO_COMPLETE state, startImage is shown next to the base start button; in any
     * other state it is hidden. In preview mode all start UI stays hidden.
     */
    override fun updateStartImage() {
        try {
            if (featuredPreviewMode) {
                hideStartUi()
                return
            }
            super.updateStartImage()
            if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR || mCurrentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                startImage.visibility = View.VISIBLE
            } else {
                startImage.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Applies the repeat icon, repeat text and hidden bottom bar both to this view and to
     * getCurrentPlayer's result, so the two match when they are different instances.
     */
    fun showRepeatState() {
        try {
            startImage.visibility = View.VISIBLE
            (getCurrentPlayer() as SampleCoverVideo).startImage.visibility = View.VISIBLE
            tvRepeat.visibility = View.VISIBLE
            (getCurrentPlayer() as SampleCoverVideo).tvRepeat.visibility = View.VISIBLE
            startImage.setImageResource(R.drawable.icon_video_repeat)
            (getCurrentPlayer() as SampleCoverVideo).startImage.setImageResource(R.drawable.icon_video_repeat)
            mBottomContainer.visibility = View.INVISIBLE
            (getCurrentPlayer() as SampleCoverVideo).mBottomContainer.visibility = View.INVISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Undoes enterFeaturedPreview: it unmutes, restores the three saved settings and the show
     * type, and returns the texture to a centered MATCH_PARENT layout with no transform.
     */
    fun exitFeaturedPreview() {
        try {
            featuredPreviewMode = false
            GSYVideoManager.instance().setNeedMute(false)
            setReleaseWhenLossAudio(savedReleaseWhenLossAudio)
            setIsTouchWiget(savedIsTouchWiget)
            setVideoAllCallBack(savedCallBack)
            GSYVideoType.setShowType(savedShowType)
            mTextureView?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            mTextureView?.setTransform(null)
            mTextureView?.requestLayout()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Runs only in preview mode. If the container has no size yet, it posts itself and retries
     * after layout, and keeps retrying until the size is positive or preview mode ends. Once
     * sized, the texture is made WRAP_CONTENT, centered, with its transform cleared.
     */
    private fun layoutTexture() {
        try {
            if (!featuredPreviewMode) return
            val tv = mTextureView ?: return
            val container = mTextureViewContainer ?: return
            if (container.width <= 0 || container.height <= 0) {
                // 容器尚未测量，等布局完成后再试
                post {
                    try {
                        layoutTexture()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                return
            }
            tv.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            tv.setTransform(null)
            tv.requestLayout()
            container.requestLayout()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Icons for the fullscreen enlarge and shrink button.
     */
    override fun getEnlargeImageRes(): Int = R.drawable.icon_video_enlarge
    override fun getShrinkImageRes(): Int = R.drawable.icon_video_shrink

    /**
     * Installed only while preview mode is on. It mutes again before each start, prepare and
     * resume event, and re-centers the texture once prepared.
     */
    private val callback = object : GSYSampleCallBack() {
        override fun onClickResume(url: String?, vararg objects: Any?) {
            try {
                muteAudio(); super.onClickResume(url, *objects)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onPrepared(url: String, vararg objects: Any?) {
            try {
                muteAudio(); super.onPrepared(url, *objects); layoutTexture()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onStartPrepared(url: String, vararg objects: Any?) {
            try {
                muteAudio(); super.onStartPrepared(url, *objects)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
