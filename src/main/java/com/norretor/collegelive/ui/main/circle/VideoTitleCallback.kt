/*
 * Video player callback that sets the player's title text from the first extra argument. The base
 * class receives a fixed tag string.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.sd3
import com.norretor.collegelive.utils.business.TrackGSYSampleCallBack

/**
 * 视频播放回调，用于动态设置视频标题
 */
class VideoTitleCallback(
    private val binding: sd3
) : TrackGSYSampleCallBack("SocialCircleDetailFragment") {

    override fun y(url: String, vararg objects: Any) {
        try {
            // The base handling runs first, so it still happens even if setting the title fails
            // below.
            super.y(url, *objects)
            val player = binding.H2.currentPlayer
            if (player != null && player.titleTextView != null) {
                // objects[0] must be a String; an empty array or a different type throws, and the
                // exception is only logged.
                player.titleTextView.text = objects[0] as String
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
