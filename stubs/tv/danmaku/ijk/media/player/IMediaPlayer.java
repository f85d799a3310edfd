package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (native library, not on Maven Central): the player type GSYVideoPlayer hands out. */
public interface IMediaPlayer {
    /**
     * Only getDataSource is declared, though ijkplayer's interface also declares playback and
     * listener methods.
     */
    String getDataSource();
}
