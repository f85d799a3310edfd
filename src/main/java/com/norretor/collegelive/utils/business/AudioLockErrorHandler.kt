/*
 * Shared error handler for audio locking: whatever the throwable is, it ends playback through
 * MediaPlayerUtil.onPlayComplete, so a failed lock leaves the same state as a finished track.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

//=========================================================================================================================
// 辅助类
//=========================================================================================================================
/**
 * 锁定音频错误处理策略
 */
internal object AudioLockErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            // The incoming throwable itself is not logged; only a failure inside onPlayComplete
            // reaches ExceptionLogger.
            MediaPlayerUtil.onPlayComplete()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
