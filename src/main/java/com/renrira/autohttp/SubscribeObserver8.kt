/*
 * Bridges BaseObserver to plain callbacks: successes go to onNext unchanged, and errors fan out to
 * up to three handlers in a fixed order.
 */
package com.renrira.autohttp

class SubscribeObserver8(
    showLoading: Boolean,
    private val onNext: Function1<Any, Unit>,
    private val tag: String,
    private val onErrorCallback: Function1<Throwable, Unit>?,
    private val showError: Boolean,
) : BaseObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onNext.invoke(data)
    }

    /**
     * The manager's global errorCallback sees every error with tag first; base handling runs only
     * when showError is set.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (showError) {
            super.onError(throwable)
        }
        onErrorCallback?.invoke(throwable)
    }
}
