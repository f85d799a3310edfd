/*
 * Observer that passes each value to successCallback. On error, it runs the global hook, then
 * optionally the base handling, then the caller's callback.
 */
package com.renrira.autohttp

/**
 * 统一错误钩子 Observer：在基类 onError 之外，将（tag, throwable）上报给模块配置
 */
class ErrorHookSubscriber2<T : Any>(
    loading: Boolean,
    private val successCallback: Function1<T, Unit>,
    private val tag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val showError: Boolean
) : BaseObserver<T>(loading) {
    override fun onSuccess(data: T) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // 统一错误上报（若模块提供回调）
        AutoHttpManager.errorCallback?.invoke(tag, throwable)
        // Only this step depends on showError, and the other two always run.
        if (showError) {
            super.onError(throwable)
        }
        // A null errorCallback leaves error handling to the two earlier steps alone.
        errorCallback?.invoke(throwable)
    }
}
