/*
 * A string callback whose invocation does nothing with its argument.
 */
package com.norretor.collegelive.utils

/**
 * 请求成功回调（空实现）
 */
internal object OperationIdConsumer : Function1<String, Unit> {
    override fun invoke(it: String) {
        consume(it)
    }

    fun consume(it: String) {
    }
}
