package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (not on Maven Central): the
 * player's controls (from the layout's ids), progress, touch gestures (seek, volume, brightness), and the full-screen
 * and small-window copies of the player that take over the playback.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {
    private static final int PROGRESS_INTERVAL = 300;
    private static final int FULL_ANIMATION_TIME = 300;

    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected ImageView mLockScreen;
    protected View mLoadingProgressBar;
    protected OrientationUtils mOrientationUtils;

    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mLockLand;
    protected boolean mRotateViewAuto = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mAutoFullWithSize;
    protected boolean mIsTouchWiget = true;
    protected int mDismissControlTime = 2500;

    private View mThumbImageView;
    private GSYVideoProgressListener mVideoProgressListener;
    private GSYBaseVideoPlayer mSmallOrigin;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    private boolean mTouchingProgressBar;

    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private boolean mChangePosition;
    private boolean mChangeVolume;
    private boolean mBrightness;
    private long mDownPosition;
    private long mSeekTimePosition;
    private int mDownVolume;
    private float mDownBrightness;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            setTextAndProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setControlsVisible(false);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mLockScreen = findViewById(R.id.lock_screen);
        mLoadingProgressBar = findViewById(R.id.loading);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (!isInPlayingState()) {
                    startPlayLogic();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        updateFullscreenButton();
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setSelected(mLockCurScreen);
                setControlsVisible(!mLockCurScreen);
            });
        }
        mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
    }

    @Override
    public void setUp(String url, boolean cacheWithPlay, String title) {
        super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        removeCallbacks(mProgressTask);
        removeCallbacks(mDismissControlTask);
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_PLAYING) {
            post(mProgressTask);
            postDelayed(mDismissControlTask, mDismissControlTime);
        } else if (state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_AUTO_COMPLETE) {
            setTextAndProgress();
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public int getEnlargeImageRes() {
        // Returns 0, as does getShrinkImageRes, so updateFullscreenButton leaves the layout's own
        // image; the library gives its default enlarge or shrink drawable unless another was set.
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Puts view (a cover) into the thumb area of the layout. */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        // The thumb layout is not checked for null here, unlike the library, which ignores the
        // view when the layout has no thumb area.
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mVideoProgressListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    /** Full screen turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    /** With lockLand: a portrait video stays portrait in full screen. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** Full screen follows the device's rotation. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** Full screen has a lock button that stops the controls and gestures. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    /** The full-screen copy of this player while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // Looks only for a full-screen copy; the library's getCurrentPlayer also returns the
        // small-window copy while there is one.
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) full).mSmallOrigin == this
                ? (GSYBaseVideoPlayer) full : this;
    }

    /** Shows a copy of this player over the whole activity, which takes over the playback; returns the copy. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView((View) old.getParent());
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                mHidActionBar = true;
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = true;
        }
        GSYBaseVideoPlayer full = newPlayer(activity, true);
        full.setId(getFullId());
        full.mSmallOrigin = this;
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(frame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        resolveFullVideoShow(activity, full, frame);
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Turns the activity for the full-screen copy and fades the copy in. */
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        mOrientationUtils = new OrientationUtils(CommonUtil.scanForActivity(context), mRotateViewAuto);
        boolean portraitVideo = getCurrentVideoHeight() > getCurrentVideoWidth();
        if (mLockLand && !(mAutoFullWithSize && portraitVideo)) {
            mOrientationUtils.setLandscape(true);
        }
        // The stub fades the frame in over FULL_ANIMATION_TIME ms; the library instead moves the
        // copy from this player's place on screen to the full window.
        if (mShowFullAnimation) {
            mFullAnimEnd = false;
            frameLayout.setAlpha(0f);
            frameLayout.animate().alpha(1f).setDuration(FULL_ANIMATION_TIME).withEndAction(() -> mFullAnimEnd = true);
        }
    }

    /** Shows a copy of this player of the given size in the activity's bottom corner, which takes over the playback. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored and the copy gets no id, so an earlier small copy
        // stays; the library removes any earlier one, offsets the window by those bars, makes it
        // draggable and tells onEnterSmallWidget.
        ViewGroup content = CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
        GSYBaseVideoPlayer small = newPlayer(getContext(), false);
        small.mSmallOrigin = this;
        content.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        cloneParams(this, small);
        handOver(small);
        return small;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.setUp(from.mUrl, from.mCache, from.mTitle);
        to.mHadPlay = from.mHadPlay;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mVideoProgressListener = from.mVideoProgressListener;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mDismissControlTime = from.mDismissControlTime;
    }

    /** Asks the player this full-screen copy came from to leave full screen. */
    public void onBackFullscreen() {
        if (mSmallOrigin != null) {
            mSmallOrigin.clearFullscreenLayout();
        }
    }

    /** Leaves full screen: turns back to portrait, then backToNormal. */
    protected void clearFullscreenLayout() {
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Removes the full-screen copy and takes the playback back from it. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content.findViewById(getFullId());
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = false;
        }
        if (mHidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
            mHidActionBar = false;
        }
        mIfCurrentIsFullscreen = false;
        if (full instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer fullPlayer = (GSYBaseVideoPlayer) full;
            content.removeView((View) full.getParent());
            mHadPlay = fullPlayer.mHadPlay;
            mSpeed = fullPlayer.mSpeed;
            fullPlayer.handOver(this);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Decides what a drag on the video does: seek when sideways, else volume (right half) or brightness (left half). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = getDuration() > 0 && isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING;
            mDownPosition = getCurrentPositionWhenPlaying();
        } else if (mDownX > getWidth() / 2f) {
            mChangeVolume = true;
            mDownVolume = audioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            mBrightness = true;
            float brightness = window().getAttributes().screenBrightness;
            mDownBrightness = brightness < 0 ? 0.5f : brightness;
        }
    }

    /** A tap on the video: shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        setControlsVisible(mBottomContainer == null || mBottomContainer.getVisibility() != VISIBLE);
    }

    protected abstract void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration);

    protected abstract void dismissProgressDialog();

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mDismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING) {
            seekTo(seekBar.getProgress() * getDuration() / 100);
            if (mVideoAllCallBack != null) {
                // Sent in full screen too, where the library sends onClickSeekbarFullscreen
                // instead.
                mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
            }
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(mDismissControlTask, mDismissControlTime);
        }
    }

    protected void setControlsVisible(boolean show) {
        int visibility = show ? VISIBLE : INVISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
        setViewShowState(mStartButton, visibility);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull && (show || mLockCurScreen) ? VISIBLE : GONE);
        setViewShowState(mBottomProgressBar, !show && mCurrentState == CURRENT_STATE_PLAYING ? VISIBLE : INVISIBLE);
        removeCallbacks(mDismissControlTask);
        if (show && mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(mDismissControlTask, mDismissControlTime);
        }
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                // Always onClickStop, even in full screen, where the library sends
                // onClickStopFullscreen.
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            // Starts without telling the callback, while the library first sends onClickStartIcon,
            // or onClickStartError after an error.
            startPlayLogic();
        }
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean locked = mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mMoved && (Math.abs(deltaX) > slop || Math.abs(deltaY) > slop)) {
                    mMoved = true;
                    if (!locked && (mIfCurrentIsFullscreen || mIsTouchWiget)) {
                        touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    }
                }
                if (mChangePosition) {
                    long duration = getDuration();
                    mSeekTimePosition = Math.max(0, Math.min(duration, mDownPosition + (long) (deltaX * duration / getWidth())));
                    showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                            CommonUtil.stringForTime(duration), duration);
                } else if (mChangeVolume) {
                    int max = audioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = Math.max(0, Math.min(max, mDownVolume + Math.round(-deltaY * 3 * max / getHeight())));
                    audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    showVolumeDialog(-deltaY, max == 0 ? 0 : volume * 100 / max);
                } else if (mBrightness) {
                    float brightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY * 3 / getHeight()));
                    WindowManager.LayoutParams params = window().getAttributes();
                    params.screenBrightness = brightness;
                    window().setAttributes(params);
                    showBrightnessDialog(brightness);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) {
                    seekTo(mSeekTimePosition);
                    if (mVideoAllCallBack != null) {
                        // Sent in full screen too, where the library sends
                        // onClickSeekbarFullscreen.
                        mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
                    }
                    dismissProgressDialog();
                } else if (mChangeVolume) {
                    dismissVolumeDialog();
                } else if (mBrightness) {
                    dismissBrightnessDialog();
                } else if (!mMoved) {
                    onClickUiToggle(event);
                }
                break;
        }
        return true;
    }

    private void setTextAndProgress() {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        int secProgress = isCurrentMediaListener() ? GSYVideoManager.instance().getBufferedPercentage() : 0;
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null && !mTouchingProgressBar) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
        if (mVideoProgressListener != null) {
            mVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    private void updateFullscreenButton() {
        int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (mFullscreenButton != null && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    /** Gives the running playback (if this player has it) and this player's state to another copy. */
    private void handOver(GSYBaseVideoPlayer to) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(to);
            to.attachDisplay();
        }
        if (mCurrentState >= 0) {
            to.setStateAndUi(mCurrentState);
        }
    }

    private GSYBaseVideoPlayer newPlayer(Context context, boolean fullscreen) {
        GSYBaseVideoPlayer player;
        try {
            try {
                player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
            } catch (NoSuchMethodException e) {
                player = getClass().getConstructor(Context.class).newInstance(context);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no (Context) constructor in " + getClass(), e);
        }
        player.mIfCurrentIsFullscreen = fullscreen;
        player.updateFullscreenButton();
        return player;
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private Window window() {
        return CommonUtil.scanForActivity(getContext()).getWindow();
    }
}
