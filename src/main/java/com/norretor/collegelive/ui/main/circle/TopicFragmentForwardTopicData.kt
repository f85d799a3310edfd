package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.SocialCircleList

/**
 * 将输入的内容作为话题评论发送的回调
 */
class TopicFragmentForwardTopicData(
    private val fragment: TopicFragment,
    private val list: SocialCircleList // 当前话题
) : (String?) -> Unit {
    /**
     * 发送评论
     *
     * @param customName 评论内容，可能为空
     */
    override fun invoke(customName: String?) {
        try {
            // A null comment is sent as empty text; any other check is left to comment.
            fragment.comment(customName ?: "", list)
        } catch (ex: Exception) {
            // 记录异常并处理
            ExceptionLogger.log(ex)
        }
    }
}
