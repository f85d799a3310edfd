/*
 * Maps a seek bar's 0 to 100 progress onto the music stream volume, acting only on changes made by
 * the user.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.media.AudioManager
import android.widget.SeekBar
import com.chuanglan.shanyan_sdk.ExceptionLogger

class VolumeSeekListener(
    private val maxVolume: Int,
    private val audioManager: AudioManager
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code returns here without touching the stream volume.
        if (!fromUser) return
        try {
            // Progress is a percentage of the maximum stream volume
            val volume = (maxVolume * progress / 100).coerceIn(0, maxVolume)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
