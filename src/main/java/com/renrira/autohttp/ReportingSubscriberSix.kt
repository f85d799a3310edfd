package com.renrira.autohttp

class ReportingSubscriberSix(
    showError: Boolean,
    private val successCallback: Function1<Any, Unit>,
    private val tag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val useDefaultErrorHandling: Boolean
    ) : BaseObserver<Any>(showError) {

    override fun onSuccess(t: Any) {
        // The result is passed on untyped; the callback must cast it itself.
        successCallback.invoke(t)
    }

    override fun onError(t: Throwable) {
        // global error hook first, then the base handling if wanted, then the caller's callback
        AutoHttpManager.instance.errorCallback?.invoke(tag, t)
        // When false, the base handling is skipped entirely; the global hook and caller callback
        // still run.
        if (useDefaultErrorHandling) super.onError(t)
        // The caller's callback is optional and always runs last.
        errorCallback?.invoke(t)
    }

}
