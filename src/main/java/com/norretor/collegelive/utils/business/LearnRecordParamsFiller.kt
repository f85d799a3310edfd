/*
 * Fills the learn-record report map with the caller's parameter builder and a flag telling whether
 * the current media was already reported.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 学习记录上报参数填充策略
 * @property builder 课程参数构造器
 */
internal class LearnRecordParamsFiller(private val builder: StringBuilder) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["param"] = builder
            // extraTag equals mediaId after LearnRecordSentHandler ran without clearing, which
            // gives 0; any other tag gives 1.
            params["skuLearnReport"] = if (MediaPlayerUtil.extraTag == MediaPlayerUtil.mediaId) 0 else 1
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
