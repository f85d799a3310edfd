/*
 * Watches the ExoPlayer that GSYVideoPlayer's IjkExo2MediaPlayer wrapper holds and reports each
 * playback error it raises, together with its URL and a scene tag. registerInitListener hooks the
 * manager's init callback, which leads through attachToPlayer to attachErrorListener. That method
 * reads the wrapped ExoPlayer by reflection; while it is missing, the method reposts itself on the
 * main handler. Three concurrent maps track the pending retry per wrapper, the ExoPlayer per
 * wrapper and the listener per ExoPlayer, and the detach paths clear them together. A tag
 * registered for a URL wins over the manager's playTag, and postUrlChanged and onClearAll do their
 * cleanup on the main thread.
 */
package com.norretor.collegelive.utils.business

import android.os.Handler
import android.os.Looper
import android.util.Log
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import com.chuanglan.shanyan_sdk.x57
import com.shuyu.gsyvideoplayer.model.GSYModel
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.ConcurrentHashMap

object GsyExoPlayerErrorTracker {

    /**
     * With 20 retries spaced 50 ms apart, attaching gives up about 20 × 50 = 1000 ms after the
     * first attempt finds no internal player.
     */
    private const val MAX_RETRIES = 20
    private const val RETRY_DELAY_MS = 50L
    private const val TAG = "ExoPlayerError"
    private const val SLS_EVENT_NAME = "SlsExoPlayerPlayErrorEvent"

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Filled by registerSceneTag, trimmed by postUrlChanged and emptied by onClearAll.
     */
    private val sceneTagByUrl = ConcurrentHashMap<String, String>()
    /**
     * Holds at most one listener per player, because attachErrorListener removes the old listener
     * before adding a new one.
     */
    private val exoListenerByPlayer = ConcurrentHashMap<ExoPlayer, Player.Listener>()
    /**
     * Remembers which ExoPlayer a wrapper was last attached to, so the listener can be dropped
     * from a replaced internal player.
     */
    private val exoPlayerByIjk = ConcurrentHashMap<IjkExo2MediaPlayer, ExoPlayer>()
    /**
     * Holds the retry runnable queued for a wrapper, so that a new attach or a detach can cancel
     * it before it fires.
     */
    private val pendingAttachByIjk = ConcurrentHashMap<IjkExo2MediaPlayer, Runnable>()

    /**
     * The URL is fixed at attach time, but the tag is resolved only when an error arrives, so a
     * tag registered later still applies.
     */
    private class UrlErrorListener(
        private val url: String?
    ) : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            try {
                reportPlayError(url = url, tag = resolveTag(url), exception = error)
            } catch (e: Exception) {
                // Failures are logged instead of thrown, so a reporting problem never propagates
                // back into the player's callback.
                ExceptionLogger.log(e)
            }
        }
    }

    // Reads the ExoPlayer instance that IjkExo2MediaPlayer keeps in a non-public field.
    private fun extractInternalPlayer(mediaPlayer: IMediaPlayer): ExoPlayer? {
        if (mediaPlayer !is IjkExo2MediaPlayer) {
            return null
        }
        return try {
            // The field is looked up by name. A missing or inaccessible field ends in the catch
            // and returns null, which the caller treats as not ready and retries until it gives
            // up.
            val field = IjkExo2MediaPlayer::class.java.getDeclaredField("mInternalPlayer")
            field.isAccessible = true
            // The safe cast also yields null when the field holds a value of another type.
            field.get(mediaPlayer) as? ExoPlayer
        } catch (e: Exception) {
            Log.w(TAG, "extract ExoPlayer failed: ${e.message}")
            null
        }
    }

    /**
     * retry counts the attempts, starting at 0 for each fresh attach request.
     */
    private fun attachErrorListener(
        mediaPlayer: IjkExo2MediaPlayer,
        url: String?,
        retry: Int
    ) {
        try {
            // Cancels any retry already queued for this wrapper, so two retry chains never run
            // side by side.
            pendingAttachByIjk.remove(mediaPlayer)?.let { mainHandler.removeCallbacks(it) }

            val exoPlayer = extractInternalPlayer(mediaPlayer)
            if (exoPlayer == null) {
                if (retry >= MAX_RETRIES) {
                    Log.w(TAG, "attachExoErrorListener failed: mInternalPlayer still null after retries")
                    pendingAttachByIjk.remove(mediaPlayer)
                    return
                }

                // Logs only the first miss, not one line per retry.
                if (retry == 0) {
                    Log.d(TAG, "mInternalPlayer not ready, retry attach for ${mediaPlayer.javaClass.simpleName}")
                }
                // The internal player may not exist yet; try again shortly on the main thread.
                val retryRunnable = Runnable {
                    try {
                        attachErrorListener(mediaPlayer = mediaPlayer, url = url, retry = retry + 1)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Stored before posting so that detachPlayer or a later attach can cancel it.
                pendingAttachByIjk[mediaPlayer] = retryRunnable
                mainHandler.postDelayed(retryRunnable, RETRY_DELAY_MS)
                return
            }

            pendingAttachByIjk.remove(mediaPlayer)

            // If the wrapper now holds a different ExoPlayer than last time, the old player loses
            // its listener and its map entries.
            exoPlayerByIjk[mediaPlayer]?.let { previousPlayer ->
                if (previousPlayer !== exoPlayer) {
                    removeErrorListener(previousPlayer)
                }
            }

            // Attaching again to the same player replaces its listener instead of adding a second
            // one, so one error is not reported twice. The new listener also carries the url that
            // may have changed.
            exoListenerByPlayer.remove(exoPlayer)?.let { oldListener -> exoPlayer.removeListener(oldListener) }

            val listener = UrlErrorListener(url = url)
            exoListenerByPlayer[exoPlayer] = listener
            exoPlayerByIjk[mediaPlayer] = exoPlayer

            exoPlayer.addListener(listener)
            Log.d(TAG, "attachExoErrorListener success, retry=$retry, url=$url")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only IjkExo2MediaPlayer is handled.
     */
    private fun attachToPlayer(mediaPlayer: IMediaPlayer, gsyModel: GSYModel?) {
        try {
            if (mediaPlayer !is IjkExo2MediaPlayer) {
                Log.w(TAG, "attachExoErrorListener skipped: unsupported player, class=${mediaPlayer.javaClass.name}")
                return
            }
            // The URL comes from the model first and from the wrapper's dataSource second. If both
            // are null, the report sends an empty string.
            val url = gsyModel?.url ?: mediaPlayer.dataSource
            attachErrorListener(mediaPlayer = mediaPlayer, url = url, retry = 0)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Removes the player's listener and every wrapper entry that pointed at this exact instance.
     */
    private fun removeErrorListener(exoPlayer: ExoPlayer) {
        exoListenerByPlayer.remove(exoPlayer)?.let { listener ->
            try {
                exoPlayer.removeListener(listener)
            } catch (e: Exception) {
                Log.w(TAG, "removeListener failed: ${e.message}")
            }
        }
        exoPlayerByIjk.entries.removeIf { it.value === exoPlayer }
    }

    /**
     * Cancels the pending retry first, so a queued runnable cannot re-attach after the listener is
     * removed.
     */
    private fun detachPlayer(mediaPlayer: IjkExo2MediaPlayer) {
        try {
            pendingAttachByIjk.remove(mediaPlayer)?.let { mainHandler.removeCallbacks(it) }
            exoPlayerByIjk.remove(mediaPlayer)?.let { exoPlayer ->
                removeErrorListener(exoPlayer)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * For example, errorCode 1000 with message "x" and no cause gives "errorCode=1000 ||
     * message=x".
     */
    private fun describeError(exception: PlaybackException): String {
        return buildString {
            append("errorCode=").append(exception.errorCode)
            append(" || message=").append(exception.message.orEmpty())
            exception.cause?.let { cause -> append(" || cause=").append(cause) }
        }
    }

    /**
     * Order of lookup: the tag registered for the URL, then the manager's playTag, then "unknown".
     * A URL registered as "feed" resolves to "feed" even while playTag is "detail".
     */
    private fun resolveTag(url: String?): String {
        if (!url.isNullOrEmpty()) {
            sceneTagByUrl[url]?.let { return it }
        }
        val sdkTag = GSYVideoManager.instance().playTag
        if (!sdkTag.isNullOrEmpty()) {
            return sdkTag
        }
        return "unknown"
    }

    private fun reportPlayError(url: String?, tag: String, exception: PlaybackException) {
        try {
            val errorInfo = describeError(exception)
            Log.e(TAG, "播放错误 - tag: $tag, URL: $url, 错误信息: $errorInfo")
            val sls = pi6.a
            val args = mapOf(
                "event" to SLS_EVENT_NAME,
                "url" to (url ?: ""),
                "tag" to tag,
                "errorMessage" to errorInfo,
                "player" to "ExoPlayer")
            x57.a.a("VideoTrack","sendSls: $args")
            sls.f(args)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * An empty url or tag skips storing, but attaching is still tried. This covers a player that
     * was created before the init listener was set.
     */
    fun registerSceneTag(url: String?, tag: String) {
        try {
            if (!url.isNullOrEmpty() && tag.isNotEmpty()) {
                sceneTagByUrl[url] = tag
            }
            tryAttachFromCurrentPlayer()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun postUrlChanged(url: String?) {
        try {
            // Posted so the cleanup runs on the main thread in sequence with the retry runnables,
            // which also run there.
            mainHandler.post {
                try {
                    if (!url.isNullOrEmpty()) {
                        // Once the tag is removed, later errors for this URL fall back to playTag.
                        sceneTagByUrl.remove(url)
                    }
                    detachForUrl(url)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // Detaches the current player only when its data source matches the given url (or no url is given).
    private fun detachForUrl(url: String? = null) {
        try {
            val current = (GSYVideoManager.instance().player?.mediaPlayer) as? IjkExo2MediaPlayer ?: return
            if (!url.isNullOrEmpty()) {
                val dataSource = current.dataSource
                // A wrapper with an empty data source is detached whatever url is given.
                if (!dataSource.isNullOrEmpty() && dataSource != url) {
                    return
                }
            }
            detachPlayer(current)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onClearAll() {
        try {
            mainHandler.post {
                try {
                    sceneTagByUrl.clear()
                    // Each loop walks a copied key list while detachPlayer and removeErrorListener
                    // remove entries. Pending wrappers go first, then attached wrappers, then any
                    // listener still left without a wrapper entry.
                    pendingAttachByIjk.keys.toList().forEach { detachPlayer(it) }
                    exoPlayerByIjk.keys.toList().forEach { detachPlayer(it) }
                    exoListenerByPlayer.keys.toList().forEach { removeErrorListener(it) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each init callback starts a fresh attach at retry 0.
     */
    fun registerInitListener() {
        try {
            val listener = IPlayerInitSuccessListener { mediaPlayer, gsyModel ->
                try {
                    attachToPlayer(mediaPlayer, gsyModel)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            GSYVideoManager.instance().setPlayerInitSuccessListener(listener)
            (GSYVideoManager.instance().player as? Exo2PlayerManager)?.setPlayerInitSuccessListener(listener)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun tryAttachFromCurrentPlayer() {
        try {
            val mediaPlayer = (GSYVideoManager.instance().player?.mediaPlayer) ?: return
            // With no model, attachToPlayer takes the URL from the wrapper's dataSource.
            attachToPlayer(mediaPlayer, null)
        } catch (e: Exception) {
            Log.w(TAG, "tryAttachFromCurrentPlayer failed: ${e.message}")
        }
    }
}
