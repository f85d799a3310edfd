package com.renrira.autohttp

/**
 * Forwards successful data to a callback. On failure it calls the global error callback with key,
 * then the base onError if callSuper is true, then onErrorCallback, in that order.
 */
class ErrorReportingSubscriberThree<T>(
    showLoading: Boolean,
    private val onSuccessCallback: (T) -> Unit,
    private val key: String,
    private val onErrorCallback: ((Throwable) -> Unit)?,
    private val callSuper: Boolean,
) : BaseObserver<T>(showLoading) {
    override fun onSuccess(data: T) {
        onSuccessCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorCallback?.invoke(key, throwable)
        if (callSuper) {
            super.onError(throwable)
        }
        onErrorCallback?.invoke(throwable)
    }
}
