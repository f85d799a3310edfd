/*
 * Connects base observer callbacks to lambdas, and reports each error under tag to the global hook
 * before local handling.
 */
package com.renrira.autohttp

class ErrorReportingSubscriberA constructor(
    loading: Boolean,
    private val successCallback: (t: Any) -> Unit,
    private val tag: String,
    private val failureCallback: ((t: Throwable) -> Unit)?,
    private val callSuper: Boolean,
) : BaseObserver<Any>(loading) {


    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorCallback?.invoke(tag, throwable)
        // Base handling runs only with callSuper set, placed between the global hook and the
        // optional failureCallback.
        if (callSuper) {
            super.onError(throwable)
        }
        failureCallback?.invoke(throwable)
    }
}
