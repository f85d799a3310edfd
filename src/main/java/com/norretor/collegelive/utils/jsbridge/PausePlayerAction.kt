/*
 * Stateless singleton that calls MediaPlayerUtil.performPlayClick(false); any Exception is logged
 * and not rethrown.
 */
package com.norretor.collegelive.utils.jsbridge

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.business.MediaPlayerUtil

object PausePlayerAction : () -> Unit {
    override fun invoke() {
        try {
            val instance = MediaPlayerUtil
            // ResumePlayerAction makes the same call with true.
            instance.performPlayClick(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
