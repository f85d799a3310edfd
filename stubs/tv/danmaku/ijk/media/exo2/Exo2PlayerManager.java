package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** Stand-in for GSYVideoPlayer's exo2 module class tv.danmaku.ijk.media.exo2.Exo2PlayerManager (not on Maven Central): makes and holds one IjkExo2MediaPlayer. */
public class Exo2PlayerManager implements IPlayerManager {
    private IjkExo2MediaPlayer mediaPlayer;
    private IPlayerInitSuccessListener playerInitSuccessListener;

    /**
     * Unlike GSYVideoPlayer's manager, which takes a Message, option list and cache manager, this
     * only sets the URL and prepares, with no cache, looping or speed settings.
     */
    public void initVideoPlayer(Context context, GSYModel model, Player.Listener listener) {
        mediaPlayer = new IjkExo2MediaPlayer(context, listener);
        mediaPlayer.setDataSource(model.getUrl());
        mediaPlayer.prepareAsync();
        if (playerInitSuccessListener != null) {
            playerInitSuccessListener.onPlayerInitSuccess(mediaPlayer, model);
        }
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    @Override
    public IjkExo2MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
