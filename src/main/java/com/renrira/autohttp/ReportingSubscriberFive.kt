package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ei2

class ReportingSubscriberFive(
    showError: Boolean,
    private val successCallback: ei2<Any>,
    private val tag: String,
    private val errorCallback: ei2<Throwable>?,
    private val useDefaultErrorHandling: Boolean
    ) : BaseObserver(showError) {

    override fun onSuccess(t: Any) {
        // The result is passed on untyped; the callback must cast it itself.
        successCallback.g(t)
    }

    override fun onError(t: Throwable) {
        // global error hook first, then the base handling if wanted, then the caller's callback
        AutoHttpManager.instance.errorCallback?.j0(tag, t)
        // When false, the base handling is skipped entirely; the global hook and caller callback
        // still run.
        if (useDefaultErrorHandling) super.onError(t)
        // The caller's callback is optional and always runs last.
        errorCallback?.g(t)
    }

}
