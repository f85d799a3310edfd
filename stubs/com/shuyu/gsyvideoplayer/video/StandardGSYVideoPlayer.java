package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not on Maven Central): shows
 * the controls for each playing state (an ENPlayView start button, an ENDownloadView loading sign) and small popups
 * for seeking, volume and brightness.
 */
public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected Dialog mProgressDialog;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    private Dialog mGestureDialog;
    private TextView mGestureText;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void changeUiToNormal() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, false, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, true, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, false, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, false, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, true, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, false, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        showUi(INVISIBLE, INVISIBLE, VISIBLE, false, INVISIBLE);
    }

    /** The start button shows pause while playing and play otherwise. */
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).pause();
            } else {
                ((ENPlayView) mStartButton).play();
            }
        }
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // Builds a popup with only the two time texts and ignores deltaX; the library's progress
        // popup also has a progress bar and a forward or backward icon picked by the sign of
        // deltaX.
        if (mProgressDialog == null) {
            LinearLayout layout = new LinearLayout(getActivityContext());
            mDialogSeekTime = popupText();
            mDialogTotalTime = popupText();
            layout.addView(mDialogSeekTime);
            layout.addView(mDialogTotalTime);
            mProgressDialog = popup(layout);
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText("/" + totalTime);
        mProgressDialog.show();
    }

    @Override
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // Volume and brightness share one text-only popup here, where the library keeps separate
        // mVolumeDialog and mBrightnessDialog popups.
        showGestureText(volumePercent);
    }

    @Override
    protected void dismissVolumeDialog() {
        dismissGestureDialog();
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        showGestureText(Math.round(percent * 100));
    }

    @Override
    protected void dismissBrightnessDialog() {
        dismissGestureDialog();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updateStartImage();
    }

    private void showUi(int top, int bottom, int start, boolean loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (loading) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    private void showGestureText(int percent) {
        if (mGestureDialog == null) {
            mGestureText = popupText();
            mGestureDialog = popup(mGestureText);
        }
        mGestureText.setText(String.format(Locale.US, "%d%%", percent));
        mGestureDialog.show();
    }

    private void dismissGestureDialog() {
        if (mGestureDialog != null) {
            mGestureDialog.dismiss();
            mGestureDialog = null;
        }
    }

    private TextView popupText() {
        TextView text = new TextView(getActivityContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return text;
    }

    private Dialog popup(View content) {
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0x99000000);
        Dialog dialog = new Dialog(getActivityContext(), com.shuyu.gsyvideoplayer.lib.R.style.video_style_dialog_progress);
        dialog.setContentView(content);
        return dialog;
    }
}
