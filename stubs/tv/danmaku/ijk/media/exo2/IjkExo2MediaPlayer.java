package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for GSYVideoPlayer's exo2 module class tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer (not on Maven Central):
 * an IMediaPlayer that plays through ExoPlayer 2, which it keeps in the field mInternalPlayer.
 */
public class IjkExo2MediaPlayer implements IMediaPlayer {
    private final ExoPlayer mInternalPlayer;
    private String mDataSource;

    /**
     * The ExoPlayer is built here, and its events go straight to the given Player.Listener,
     * whereas GSYVideoPlayer's class takes only a Context and reports through IMediaPlayer
     * listener callbacks.
     */
    public IjkExo2MediaPlayer(Context context, Player.Listener listener) {
        mInternalPlayer = new ExoPlayer.Builder(context.getApplicationContext()).build();
        mInternalPlayer.addListener(listener);
    }

    public void setDataSource(String path) {
        mDataSource = path;
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    public void prepareAsync() {
        mInternalPlayer.setMediaItem(MediaItem.fromUri(mDataSource));
        mInternalPlayer.prepare();
    }

    public void start() {
        mInternalPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        mInternalPlayer.setPlayWhenReady(false);
    }

    public void seekTo(long msec) {
        mInternalPlayer.seekTo(msec);
    }

    public long getCurrentPosition() {
        return mInternalPlayer.getCurrentPosition();
    }

    public long getDuration() {
        long duration = mInternalPlayer.getDuration();
        return duration < 0 ? 0 : duration;
    }

    public int getBufferedPercentage() {
        return mInternalPlayer.getBufferedPercentage();
    }

    public int getVideoWidth() {
        return mInternalPlayer.getVideoSize().width;
    }

    public int getVideoHeight() {
        return mInternalPlayer.getVideoSize().height;
    }

    public void setVolume(float volume) {
        mInternalPlayer.setVolume(volume);
    }

    public void setSpeed(float speed) {
        mInternalPlayer.setPlaybackSpeed(speed);
    }

    public void setDisplay(TextureView textureView) {
        mInternalPlayer.setVideoTextureView(textureView);
    }

    public void release() {
        mInternalPlayer.release();
    }
}
