/*
 * Adapts a like request's success callback: the String response is ignored and the stored callback
 * runs.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 话题或评论点赞成功的回调处理函数
 * @param callback 点赞成功后需要执行的回调函数
 */
class TopicFragmentLikeTopicOrComment(
    private val callback: () -> Unit // 点赞成功后的回调函数
) : (String) -> Unit {
    override fun invoke(response: String) {
        // Exceptions from the callback are logged and swallowed.
        try {
            // 执行点赞成功的回调
            callback()
        } catch (ex: Exception) {
            // 记录异常日志
            ExceptionLogger.log(ex)
        }
    }
}
