package com.renrira.autohttp

/**
 * Order matters on failure: the global hook runs first, then the default handling when reportError
 * is set, then errorCallback, which is optional.
 */
class ErrorReportingHandler<T>(showLoading: Boolean,
    private val successCallback: (T) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable?) -> Unit)?,
    private val reportError: Boolean) : BaseObserver<T>(showLoading) {
    override fun onSuccess(data: T) {
        successCallback(data)
    }

    /**
     * A null errorCallback means only the global hook and, if enabled, the default handling react
     * to the error.
     */
    override fun onError(throwable: Throwable) {
        // The global error hook always sees the failure; the default handling only runs when requested
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (reportError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
