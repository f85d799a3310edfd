/*
 * Handles user drags on the playback seek bar. While dragging, it sets MediaPlayerUtil.showing so
 * ProgressTimer stops moving the bar. On release it seeks the player, notifies the player listener
 * and reports a seek status. It then either starts playback or sends a learn record.
 */
package com.norretor.collegelive.utils.business

import android.view.View
import android.widget.SeekBar
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.PlayerStatusReporter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.PlayerStatusBean

/**
 * 播放进度监听器
 */
class SeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        try {
            MediaPlayerUtil.showing = true
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        try {
            MediaPlayerUtil.showing = false
            // Clearing the reported interval numbers lets ProgressTimer report again for the
            // intervals that follow the new position.
            MediaPlayerUtil.indexList.clear()
            MediaPlayerUtil.mediaPlayer.seekTo(seekBar.progress.toLong())
            MediaPlayerUtil.onPlayerListener?.onSeekPositionSeconds(seekBar.progress.toLong(), MediaPlayerUtil.mediaId)
            PlayerStatusReporter.report(PlayerStatusBean().apply {
                id = MediaPlayerUtil.mediaId
                action = "seek"
                // The progress is reported in seconds, while the seek bar and seekTo work in
                // milliseconds.
                progress = (MediaPlayerUtil.mediaPlayer.currentPosition) / 1000
            })

            // When not playing, the play button is clicked in code; when already playing, a learn
            // record is reported right away for the new position.
            if (!AudioPlayerManager.isPlaying()) {
                (MediaPlayerUtil.getPlayView()?.findViewById<View>(R.id.iv_play) as View)
                    .performClick()
            } else {
                MediaPlayerUtil.reportLearnRecord(false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
