package com.shuyu.gsyvideoplayer.player;

import com.shuyu.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener (not on Maven Central): told of each media player made. */
public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(IMediaPlayer player, GSYModel model);
}
