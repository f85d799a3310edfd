/*
 * All playback goes through an Exo2PlayerManager, and every call reaches the player at once on the
 * calling thread. GSYVideoPlayer's manager instead picks its player through PlayerFactory and runs
 * prepare and release on its own handler thread. Here prepare takes only the view, URL and speed,
 * with no headers, looping or cache settings as the library's prepare takes.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.Window;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not on Maven Central): the one media player
 * of the app (ExoPlayer 2 behind an IjkExo2MediaPlayer) and the player view it plays for.
 */
public class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private Exo2PlayerManager playerManager;
    private GSYVideoView listener;
    private IPlayerInitSuccessListener playerInitSuccessListener;
    private boolean prepared;
    private boolean needMute;
    private String playTag = "";
    private int playPosition = -1;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (listener == null) {
                return;
            }
            if (state == Player.STATE_BUFFERING && prepared) {
                listener.onBufferingStart();
            } else if (state == Player.STATE_READY) {
                if (prepared) {
                    listener.onBufferingEnd();
                } else {
                    prepared = true;
                    listener.onPrepared();
                }
            } else if (state == Player.STATE_ENDED) {
                listener.onAutoCompletion();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (listener != null) {
                listener.onError(error.errorCode);
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (listener != null) {
                listener.onVideoSizeChanged();
            }
        }
    };

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Stops playback: the view playing goes back to its normal state and the media player is released. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYVideoView view = manager.listener;
        manager.listener = null;
        if (view != null) {
            view.onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    public static void onPause() {
        GSYVideoView view = instance().listener;
        if (view != null) {
            view.onVideoPause();
        }
    }

    public static void onResume() {
        GSYVideoView view = instance().listener;
        if (view != null) {
            view.onVideoResume();
        }
    }

    /** Whether a player is shown full screen in the activity. */
    public static boolean isFullState(Activity activity) {
        return activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(FULLSCREEN_ID) != null;
    }

    /** Leaves full screen if a player is shown so; returns whether it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    /** Starts loading url for view; whatever played before stops. */
    public void prepare(GSYVideoView view, String url, float speed) {
        if (listener != null && listener != view) {
            GSYVideoView previous = listener;
            listener = null;
            previous.onCompletion();
        }
        releaseMediaPlayer();
        listener = view;
        prepared = false;
        playTag = view.getPlayTag();
        playPosition = view.getPlayPosition();
        playerManager = new Exo2PlayerManager();
        playerManager.setPlayerInitSuccessListener(playerInitSuccessListener);
        playerManager.initVideoPlayer(view.getContext(), new GSYModel(url), playerListener);
        mediaPlayer().setVolume(needMute ? 0f : 1f);
        mediaPlayer().setSpeed(speed);
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.getMediaPlayer().release();
            playerManager = null;
        }
        prepared = false;
        playTag = "";
        playPosition = -1;
    }

    /** The manager of the media player now made, or null when nothing plays. */
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    public GSYVideoView listener() {
        return listener;
    }

    /** Hands the running playback to another view (full screen, small window, back). */
    public void setListener(GSYVideoView view) {
        listener = view;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            mediaPlayer().setVolume(needMute ? 0f : 1f);
        }
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void start() {
        mediaPlayer().start();
    }

    public void pause() {
        mediaPlayer().pause();
    }

    public void seekTo(long position) {
        mediaPlayer().seekTo(position);
    }

    public void setSpeed(float speed) {
        mediaPlayer().setSpeed(speed);
    }

    public void setDisplay(TextureView textureView) {
        mediaPlayer().setDisplay(textureView);
    }

    public long getCurrentPosition() {
        return mediaPlayer().getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer().getDuration();
    }

    public int getBufferedPercentage() {
        return mediaPlayer().getBufferedPercentage();
    }

    public int getVideoWidth() {
        return mediaPlayer().getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer().getVideoHeight();
    }

    /**
     * The start, pause, seek, speed, display and getter methods all pass straight to this player,
     * so they need a prepared player. With no player, the library's manager does nothing or
     * returns 0 instead.
     */
    private IjkExo2MediaPlayer mediaPlayer() {
        return playerManager.getMediaPlayer();
    }
}
