/*
 * Drives the player UI while audio plays: every 100 ms it copies the time texts into the play
 * view, stores the played percentage in audioIndex, triggers learn-record reports at fixed
 * intervals and moves the seek bar. A countdown of Int.MAX_VALUE ms keeps it ticking until it is
 * cancelled. It shares indexList and showing with SeekBarListener, which clears the reported
 * intervals after a seek and pauses seek-bar updates while the user drags.
 */
package com.norretor.collegelive.utils.business

import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import java.math.BigDecimal
import kotlin.math.min

/**
 * 播放时间轴计时器
 */
class ProgressTimer : CountDownTimer(Int.MAX_VALUE.toLong(), 100) {
    override fun onTick(millisUntilFinished: Long) {
        try {
            if (MediaPlayerUtil.getPlayView() == null) return

            if (MediaPlayerUtil.currentTimeText != null) {
                (MediaPlayerUtil.getPlayView()!!.findViewById<View>(R.id.tv_cur_time) as TextView).text = MediaPlayerUtil.currentTimeText
            }
            if (MediaPlayerUtil.durationText != null) {
                (MediaPlayerUtil.getPlayView()!!.findViewById<View>(R.id.tv_total_time) as TextView).text = MediaPlayerUtil.durationText
            }

            // The ratio is rounded up to two decimals before scaling, so 30000 of 90000 ms gives
            // 0.34 and then 34.
            MediaPlayerUtil.audioIndex = MediaPlayerUtil.mediaPlayer.currentPosition.toBigDecimal()
                .divide(MediaPlayerUtil.mediaPlayer.duration.toBigDecimal(), 2, BigDecimal.ROUND_UP)
                .multiply(BigDecimal.valueOf(100)).toInt()

            // The report interval in seconds is the duration in tens of seconds, capped by
            // reportInterval; 300000 ms with reportInterval 60 gives 30, and a track under 10 s
            // gives 0, which falls back to reportInterval or 60.
            var time = min((MediaPlayerUtil.mediaPlayer.duration / 10000).toInt(), Constants.AppState.reportInterval)
            if (time == 0) time = if (Constants.AppState.reportInterval > 0) {
                Constants.AppState.reportInterval
            } else {
                60
            }

            when ((MediaPlayerUtil.mediaPlayer.currentPosition / 1000) % time == 0L) {
                true -> {
                    // About ten 100 ms ticks fall in each matching second, so the interval number
                    // (position divided by interval) is recorded in indexList and reported only
                    // once.
                    if (!MediaPlayerUtil.indexList.contains((MediaPlayerUtil.mediaPlayer.currentPosition / (time * 1000)).toInt())) {
                        MediaPlayerUtil.indexList.add((MediaPlayerUtil.mediaPlayer.currentPosition / (time * 1000)).toInt())
                        MediaPlayerUtil.reportLearnRecord(false)
                    }
                }

                false -> {

                }
            }


            // While the user drags, the bar is left alone so it does not jump under the finger.
            if (MediaPlayerUtil.showing) {
                return
            }
            (MediaPlayerUtil.getPlayView()!!.findViewById<View>(R.id.seekbar) as SeekBar).progress =
                MediaPlayerUtil.mediaPlayer.currentPosition.toInt()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onFinish() {
    }
}
