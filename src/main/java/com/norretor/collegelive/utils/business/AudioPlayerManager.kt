/*
 * Plays audio from URLs through one app-wide ExoPlayer that is built on first use and shared by
 * every caller. play attaches an optional listener, prepares the URL as a progressive stream and
 * starts playback. resume, setPlaying, setSpeed and stop2 act on whatever that player currently
 * holds. release2 frees the player. Most failures are caught and passed to ExceptionLogger rather
 * than thrown.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import kotlin.LazyThreadSafetyMode

object AudioPlayerManager {


    /**
     * Built lazily with no locking. ExoPlayer expects its calls to come from one thread, so all
     * access here should stay on that thread.
     */
    val mediaPlayer: ExoPlayer by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(App.instance).build()
    }

    val dataSourceFactory: DataSource.Factory by lazy(LazyThreadSafetyMode.NONE) {
        // DefaultDataSource serves local, asset and content URIs itself and sends http(s) URIs to
        // the HTTP factory with the fixed user agent.
        DefaultDataSource.Factory(App.instance, DefaultHttpDataSource.Factory().setUserAgent("loader"))
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        try {
            mediaPlayer.setPlayWhenReady(playWhenReady)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Holds the single listener this object added, so the next play with a listener can remove it.
     * A play with a null listener leaves it attached.
     */
    private var lastListener: Player.Listener? = null

    fun play(url: String, listener: Player.Listener?) {
        try {
            listener?.let {
                lastListener?.let { old -> mediaPlayer.removeListener(old) }
                mediaPlayer.addListener(listener)
                lastListener = listener
            }
            // The listener is added before the source is prepared so it sees the first state
            // changes. It replaces the one passed by the previous call that passed one.
            prepareUrl(url)
            mediaPlayer.setPlayWhenReady(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun isPlaying(): Boolean {
        // ExoPlayer reports true only when the player is ready, playWhenReady is set and nothing
        // suppresses playback.
        val g1 = mediaPlayer.isPlaying()
        return g1
    }

    fun release2() {
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    fun prepareUrl(audioUrl: String) {
        try {
            val mediaSource =
                ProgressiveMediaSource.Factory(
                    dataSourceFactory
                )
                    .createMediaSource(
                        MediaItem.fromUri(audioUrl)
                    )
            mediaPlayer.setMediaSource(mediaSource)
            mediaPlayer.prepare()
            // Preparing alone must not start sound; play sets playWhenReady back to true right
            // after this call.
            mediaPlayer.setPlayWhenReady(false)
        } catch (e: Exception) {

        }
    }

    fun resume() {
        try {
            mediaPlayer.setPlayWhenReady(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * With true, the media items stay so the player can be prepared again; with false, the
     * playlist is emptied.
     */
    fun stop2(contiueOperate: Boolean) {
        try {
            mediaPlayer.stop()
            if (!contiueOperate) {
                mediaPlayer.clearMediaItems()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setSpeed(i: Float) {
        try {
            // The single-argument constructor keeps pitch at 1, so 1.5f plays 50% faster at normal
            // pitch.
            mediaPlayer.setPlaybackParameters(PlaybackParameters(i))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A player listener told only when a track plays to its end.
     */
    interface OnPlayListener : Player.Listener {
        fun onComplete()

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Stopping moves the player to STATE_IDLE rather than STATE_ENDED, so stop2 never
            // triggers onComplete.
            if (playbackState == Player.STATE_ENDED) onComplete()
        }
    }

    /**
     * Pauses or resumes the current track.
     */
    fun setPlaying(playing: Boolean) = setPlayWhenReady(playing)
}
