/*
 * A BaseObserver that hands each success to onSuccessCallback. On error, it passes tag and
 * throwable to the global AutoHttpManager callback first, then to BaseObserver's handling if
 * propagateError is set, then to errorCallback.
 */
package com.renrira.autohttp

class ForwardingErrorLoggingSubscriber(isLoading: Boolean, val onSuccessCallback: (Any) -> Unit, val tag: String, val errorCallback: ((Throwable) -> Unit)?, val propagateError: Boolean) : BaseObserver<Any>(isLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (propagateError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
