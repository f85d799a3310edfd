/*
 * Observer bridging results to lambdas: each value goes straight to onNextCallback, while errors
 * fan out to up to three handlers in a fixed order.
 */
package com.renrira.autohttp

internal class ResultSubscriberEta(
        isProgress: Boolean,
        private val onNextCallback: (Any) -> Unit,
        private val tag: String,
        private val onErrorCallback: ((Throwable) -> Unit)?,
        private val passToSuper: Boolean
) : BaseObserver<Any>(isProgress) {

    override fun onSuccess(data: Any) {
        onNextCallback.invoke(data)
    }

    /**
     * Global hook with tag first, base handling only if passToSuper, local callback last.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorCallback?.invoke(tag, throwable)
        if (passToSuper) {
            super.onError(throwable)
        }
        onErrorCallback?.invoke(throwable)
    }

}
