/*
 * Keeps the play button icon in step with ExoPlayer's playback state. READY marks playback as
 * running and ENDED marks it as stopped, stored in the BooleanRef shared with the caller. The icon
 * on fragment.binding.ivPlay is then reloaded from that flag.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.R
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref

/**
 * ExoPlayer 监听播放状态（就绪/结束），切换按钮上的播放/暂停 icon
 */
class PlayButtonStateListener(
    private val showPlayIcon: Ref.BooleanRef,
    private val fragment: PracticeTaskFragment,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        try {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY) {
                showPlayIcon.element = false
            }
            if (playbackState == Player.STATE_ENDED) {
                showPlayIcon.element = true
            }
            // This runs on every state change, so states other than READY and ENDED, such as
            // buffering, redraw the icon from the last stored flag.
            ImageLoader.loadDrawable(
                fragment.binding.ivPlay,
                fragment.context,
                if (showPlayIcon.element) R.drawable.icon_practice_play else R.drawable.icon_practice_playing
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
