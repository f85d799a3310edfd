/*
 * Passes each success to successCallback. Each error goes first to AutoHttpManager's global
 * callback with tag, then to BaseObserver when propagateError is set.
 */
package com.renrira.autohttp

internal class ErrorReportingSubscriber10<T>(
    enableErrorToast: Boolean,
    private val successCallback: (T)  -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val propagateError: Boolean

)  : BaseObserver<T>(enableErrorToast) {
    override fun onSuccess(data: T) {
        successCallback(data)

    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorCallback
            ?.invoke(tag, throwable)

        // 错误是否向上传播
        if (propagateError) {
            super.onError(throwable)
        }
        // The per-call handler runs last and is skipped when it is null.
        errorCallback?.invoke(throwable)
    }
}
