/*
 * Fills the request map for an audio lock with the course key held in MediaPlayerUtil and the
 * section ID given at construction.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 锁定音频锁定播放参数填充策略
 * @property sectionId 当前音频所属章节 ID
 */
internal class AudioLockParamsFiller(private val sectionId: String?) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values, so a missing key or section is sent as an
            // empty string.
            params["courseId"] = MediaPlayerUtil.reportKey ?: ""
            params["sectionId"] = sectionId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
