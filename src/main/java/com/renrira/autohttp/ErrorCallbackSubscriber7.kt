package com.renrira.autohttp

/**
 * Passes data to [successCallback]; errors go to the global error callback,
 * to the base observer when [notifyBase] is set, and then to [errorCallback].
 */
class ErrorCallbackSubscriber7(
    showLoading: Boolean,
    private val successCallback: (data: Any) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val notifyBase: Boolean
) : BaseObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        this.successCallback(data)
    }

    override fun onError(throwable: Throwable) {
        // The global callback always runs first with the tag, whatever notifyBase is.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        // When notifyBase is false, base error handling is skipped entirely. The caller's own
        // callback runs last, after any base handling.
        if (notifyBase)
            super.onError(throwable)
        errorCallback?.invoke(throwable)
    }

}
