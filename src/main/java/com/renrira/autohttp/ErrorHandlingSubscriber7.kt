/*
 * Observer that passes each successful result to successCallback and sends each error first to the
 * global AutoHttpManager error handler, tagged with tag, then to the optional per-call
 * errorCallback.
 */
package com.renrira.autohttp

class ErrorHandlingSubscriber7(
    showLoading: Boolean,
    private val successCallback: Function1<Any, Unit>,
    private val tag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val rethrow: Boolean
) : BaseObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)

        rethrow.let {
            if (it) {
                // BaseObserver's own error handling runs only when rethrow is true, and before
                // errorCallback; with rethrow false it is skipped.
                super.onError(throwable)
            }
        }

        errorCallback?.invoke(throwable)
    }
}
