/*
 * Plays the first audio in MediaPlayerUtil.audioList with the player settings held in
 * MediaPlayerUtil, reports a "next" status for it, then drops it from the queue, so each call
 * advances the queue by one entry.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.PlayerStatusReporter
import com.norretor.collegelive.data.PlayerStatusBean

/**
 * 播放下一条音频操作
 * @property playType 播放方式
 */
internal class PlayNextAudioAction(private val playType: Int) : () -> Unit {
    override fun invoke() {
        playNextAudio()
    }

    /** 播放下一条音频 */
    private fun playNextAudio() {
        try {
            // The head entry supplies every argument and the report id before removeAt runs, so
            // all three steps refer to the same audio; on an empty queue the first index throws,
            // the error is logged, and nothing is played or removed.
            MediaPlayerUtil.showPlay(
                MediaPlayerUtil.contextRef?.get(),
                MediaPlayerUtil.audioList[0].audio,
                MediaPlayerUtil.audioList[0].audioCode,
                MediaPlayerUtil.reportKey,
                MediaPlayerUtil.courseName,
                MediaPlayerUtil.audioList[0].title,
                playType,
                MediaPlayerUtil.enableClosing,
                MediaPlayerUtil.marginBottom,
                MediaPlayerUtil.audioList[0].sectionRecord
            )
            PlayerStatusReporter.report(PlayerStatusBean().apply {
                id = MediaPlayerUtil.audioList[0].audioCode
                action = "next"
            })
            MediaPlayerUtil.audioList.removeAt(0)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
