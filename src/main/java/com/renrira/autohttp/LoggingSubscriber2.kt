/*
 * Success values go straight to the callback; each failure is logged under the tag to a shared
 * hook, then handled locally as configured.
 */
package com.renrira.autohttp

class LoggingSubscriber2(
    showLoading: Boolean,
    private val successCallback: Function1<Any, Unit>,
    private val tag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val passThroughError: Boolean
) : BaseObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // Runs before anything else and ignores the flag, so no failure is missed.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        // The base class only handles the error when asked to
        if (passThroughError) super.onError(throwable)
        // Skipped when null; otherwise it runs after any base handling.
        errorCallback?.invoke(throwable)
    }
}
