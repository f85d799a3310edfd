/*
 * Forwards BaseObserver results and errors to lambdas supplied by the caller, and passes show
 * unchanged to BaseObserver.
 */
package com.renrira.autohttp

class ForwardingSubscriberFive(
    show: Boolean,
    private val onSuccess: Function1<Any, Unit>,
    private val requestTag: String,
    private val onError: Function1<Throwable, Unit>?,
    private val superError: Boolean
) : BaseObserver<Any>(show) {
    override fun onSuccess(data: Any) {
        onSuccess.invoke(data)
    }

    /**
     * Every error first reaches the global callback with requestTag, then BaseObserver's handling
     * only when superError is true, then the optional local onError.
     */
    override fun onError(e: Throwable) {
        // 全局统一错误回调处理
        AutoHttpManager.instance.errorCallback?.invoke(requestTag, e)
        // 是否调用父类处理错误
        if (superError) {
            super.onError(e)
        }
        onError?.invoke(e)
    }
}
