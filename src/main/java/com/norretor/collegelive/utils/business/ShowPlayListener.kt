/*
 * Turns ExoPlayer events into updates of the shared MediaPlayerUtil state and of the player view
 * it holds. Each callback writes MediaPlayerUtil.progressOffset. On the ready state it restores
 * the saved speed, sets the seek bar range, resumes a saved position and, once per preparation,
 * reports the start. On the ended state it resets the view and reports completion, then closes the
 * player, checks the next queued audio, or calls onPlayComplete. Each handler logs any thrown
 * Exception instead of letting it propagate.
 */
package com.norretor.collegelive.utils.business

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.PlayerStatusReporter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.PlayerStatusBean
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * showType decides what happens at the end of playback: zero goes straight to onPlayComplete,
 * while any other value works through audioList and is handed on to PlayNextAudioAction.
 */
class ShowPlayListener(private val showType: Int): Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            super.onIsPlayingChanged(isPlaying)
            MediaPlayerUtil.progressOffset = if (isPlaying) 3 else 2
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // If playView or one of its child views is missing, the non-null cast throws, so the
        // remaining steps are skipped and the exception is logged.
        try {
            MediaPlayerUtil.progressOffset = playbackState
            if (playbackState == Player.STATE_READY) {
                // The stored speed is applied on every ready event; it falls back to 1f when
                // nothing is saved.
                AudioPlayerManager.setSpeed(SpStore.getFloat("PLAY_SPEED", 1f))
                (MediaPlayerUtil.playView?.findViewById<SeekBar>(R.id.seekbar) as SeekBar).max =
                    MediaPlayerUtil.mediaPlayer.duration.toInt()
                (MediaPlayerUtil.playView?.findViewById<ImageView>(R.id.iv_play) as ImageView)
                    .setImageResource(R.drawable.icon_audio_player_playing)
                if (MediaPlayerUtil.position != 0L) {
                    // position is in seconds and duration in milliseconds. For example, position
                    // 96 with duration 100000 gives 96*1000*100/100000 = 96, which is above 95, so
                    // there is no seek. Position 50 gives 50 and seeks to 50000 ms.
                    if (MediaPlayerUtil.position * 1000 * 100 / MediaPlayerUtil.mediaPlayer.duration > 95){
                        //大于95放完整从头开始播
                    }else{
                        MediaPlayerUtil.mediaPlayer.seekTo(MediaPlayerUtil.position * 1000)
                    }
                    // Clearing position stops later ready events, such as those after buffering,
                    // from seeking again.
                    MediaPlayerUtil.position = 0
                }
                if (!MediaPlayerUtil.prepared) {
                    MediaPlayerUtil.onPlayerListener?.onTimerProgress(
                        MediaPlayerUtil.mediaId,
                        MediaPlayerUtil.mediaPlayer.duration / 1000,
                        MediaPlayerUtil.mediaPlayer.currentPosition / 1000,
                        true,
                        false
                    )
                    //上报上课学习轨迹
                    PlayerStatusReporter.report(
                        PlayerStatusBean().apply {
                            id = MediaPlayerUtil.mediaId
                            action = "play"
                            progress = MediaPlayerUtil.mediaPlayer.currentPosition / 1000
                        }
                    )
                    MediaPlayerUtil.reportLearnRecord(false)
                    MediaPlayerUtil.prepared = true
                }
            } else if (playbackState == Player.STATE_ENDED) {
                MediaPlayerUtil.currentSource = ""
                MediaPlayerUtil.reportLearnRecord(true)
                MediaPlayerUtil.progressTimer?.onFinish()
                (MediaPlayerUtil.playView?.findViewById<SeekBar>(R.id.seekbar) as SeekBar).progress = 0
                (MediaPlayerUtil.playView?.findViewById<ImageView>(R.id.iv_play) as ImageView)
                    .setImageResource(R.drawable.icon_audio_player_pause)
                (MediaPlayerUtil.playView?.findViewById<TextView>(R.id.tv_cur_time) as TextView).text = "00:00"
                (MediaPlayerUtil.playView?.findViewById<TextView>(R.id.tv_total_time) as TextView).text =
                    MediaPlayerUtil.durationText
                
                //上报上课学习轨迹
                PlayerStatusReporter.report(
                    PlayerStatusBean().apply {
                        id = MediaPlayerUtil.mediaId
                        action = "complete"
                        progress = MediaPlayerUtil.mediaPlayer.currentPosition / 1000
                    }
                )
                
                if (showType != 0) {
                    MediaPlayerUtil.onPlayerListener?.onPlayOrPause(
                        MediaPlayerUtil.mediaId,
                        MediaPlayerUtil.audioList.size > 0
                    )
                    // A single remaining item flagged closePlayer closes the player by clicking
                    // the close view, and return skips onPlayComplete.
                    if (MediaPlayerUtil.audioList.size == 1 && MediaPlayerUtil.audioList[0].closePlayer) {
                        MediaPlayerUtil.resetOnClose = true
                        (MediaPlayerUtil.playView?.findViewById<View>(R.id.iv_close) as View).performClick()
                        return
                    } else if (MediaPlayerUtil.audioList.size > 0) {
                        // The first queued audio is checked through its lock status, with an empty
                        // code when audioCode is null. PlayNextAudioAction receives the result,
                        // and return skips onPlayComplete.
                        MediaPlayerUtil.getAudioLockStatus(
                            MediaPlayerUtil.audioList[0],
                            MediaPlayerUtil.audioList[0].audioCode ?: "",
                            PlayNextAudioAction(showType)
                        )
                        return
                    }
                }
                // This is reached when showType is zero or audioList is empty.
                MediaPlayerUtil.onPlayComplete()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        try {
            super.onPlayerError(error)
            MediaPlayerUtil.progressOffset = 7
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
