/*
 * Works as a no-argument action that makes the first entry of the activity's findVideoList the
 * current video, sets reportState to 1 and starts playback. An empty or null list makes the !!
 * throw, and that exception is only logged.
 */
package com.norretor.collegelive.ui.main.find

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.VideoBean

private class FindVideoLoadFirstVideo(private val activity: FindVideoActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.currentVideo = activity.findVideoList?.let { it.firstOrNull() as VideoBean? }
            activity.reportState = 1
            activity.playVideoFor(activity.currentVideo!!)
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}
