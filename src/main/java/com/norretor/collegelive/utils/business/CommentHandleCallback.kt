/*
 * A no-op callback for comment handling that needs no follow-up action.
 */
package com.norretor.collegelive.utils.business

/**
 * 评论处理的默认空回调
 */
object CommentHandleCallback : () -> Unit {

    override fun invoke() {}
}
