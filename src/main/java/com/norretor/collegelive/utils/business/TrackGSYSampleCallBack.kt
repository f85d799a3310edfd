/*
 * Reports GSYVideoPlayer playback events, each tagged with the videoTag given at construction,
 * through sendVideoTrack2Sls, and keeps GsyExoPlayerErrorTracker informed of the URL in play.
 * onPrepared registers the URL with the tag, while auto-complete, complete and play error call
 * postUrlChanged. Each override calls super first and then reports. Exceptions are logged instead
 * of reaching the player, except in onPlayError, where super runs outside the try.
 */
package com.norretor.collegelive.utils.business

import android.util.Log

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import com.chuanglan.shanyan_sdk.x57

open class TrackGSYSampleCallBack(private val videoTag: String) : GSYSampleCallBack() {

    fun sendVideoTrack2Sls(event: String, url: String?, errorMessage: String = "") {
        try {
            // Calling toString on a null url yields the text "null", so the map always holds four
            // non-null strings.
            val map = mapOf("event" to event, "url" to url.toString(), "tag" to videoTag, "errorMessage" to errorMessage)
            // The map is logged before being passed on; if either call throws, the error is only
            // logged.
            x57.a.a("VideoTrack", "sendSls: $map")
            pi6.a.f(map)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPrepared(url: String, vararg objects: Any?) {
        try {
            super.onPrepared(url, *objects)
            GsyExoPlayerErrorTracker.registerSceneTag(url, videoTag)
            sendVideoTrack2Sls("SlsVideoPreparedEvent", url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        try {
            super.onClickResume(url, *objects)
            sendVideoTrack2Sls("SlsVideoResumeEvent", url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A stop click is reported as a pause event.
     */
    override fun onClickStop(url: String, vararg objects: Any?) {
        try {
            super.onClickStop(url, *objects)
            sendVideoTrack2Sls("SlsVideoPauseEvent", url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onAutoComplete(url: String, vararg objects: Any?) {
        try {
            super.onAutoComplete(url, *objects)
            sendVideoTrack2Sls("SlsVideoCompleteEvent", url)
            GsyExoPlayerErrorTracker.postUrlChanged(url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Unlike onAutoComplete, this sends no track event and only signals the URL change.
     */
    override fun onComplete(url: String?, vararg objects: Any?) {
        try {
            super.onComplete(url, *objects)
            GsyExoPlayerErrorTracker.postUrlChanged(url)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        // super runs outside the try, so its exceptions reach the caller and the finally below is
        // never entered.
        super.onPlayError(url, *objects)
        try {
            // The extra arguments are joined with " || ", with nulls becoming empty text: ("io",
            // null) gives "io || ".
            val errorMessage = objects.joinToString(" || ") { it?.toString().orEmpty() }
            Log.e("VideoPlayError", "播放错误 - URL: $url, 错误信息: $errorMessage")
            sendVideoTrack2Sls("SlsVideoPlayErrorEvent", url, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when logging or reporting fails, so the tracker still learns that this URL
            // ended.
            GsyExoPlayerErrorTracker.postUrlChanged(url)
        }
    }
}
