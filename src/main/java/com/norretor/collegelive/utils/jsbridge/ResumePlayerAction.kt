package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.k40
import com.norretor.collegelive.utils.business.MediaPlayerUtil

object ResumePlayerAction : () -> Unit {
    override fun invoke() {
        try {
            val instance = MediaPlayerUtil
            // Passing true resumes playback; any exception is caught and passed to k40.a.
            instance.togglePlay(true)
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
