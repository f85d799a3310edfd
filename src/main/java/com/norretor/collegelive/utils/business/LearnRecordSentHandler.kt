/*
 * After a learn-record report is sent, marks the current media as reported by storing mediaId in
 * extraTag, or removes the mark when clearTag is true.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 学习记录上报发送处理策略
 * @property clearTag 是否清除上报标签
 */
internal class LearnRecordSentHandler(private val clearTag: Boolean) : (String) -> Unit {
    override fun invoke(result: String) {
        try {
            MediaPlayerUtil.extraTag = if (clearTag) null else MediaPlayerUtil.mediaId
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
