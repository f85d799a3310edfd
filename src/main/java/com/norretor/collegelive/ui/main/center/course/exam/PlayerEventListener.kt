/*
 * Mirrors player state changes into a shared boolean ref and reloads the play button icon from
 * that flag after each change.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.R
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref

internal class PlayerEventListener(
    private val playing: Ref.BooleanRef,
    private val fragment: HomeWorkFragment
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        try {
            super.onPlaybackStateChanged(state)
            // State 3 clears the flag and state 4 sets it; any other state leaves it as it was.
            if (state == 3) {
                playing.element = false
            }
            if (state == 4) {
                playing.element = true
            }
            // Runs for every state, choosing icon_practice_play when the flag is true and
            // icon_practice_playing otherwise.
            ImageLoader.loadDrawable(
                fragment.binding.ivPlay,
                fragment.context,
                if (playing.element) R.drawable.icon_practice_play else R.drawable.icon_practice_playing,
                0
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
