package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager (not on Maven Central): the manager of the current media player. */
public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();
}
