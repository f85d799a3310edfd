package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ei2

class LoggingSubscriber(
    showLoading: Boolean,
    private val successCallback: ei2,
    private val tag: String,
    private val errorCallback: ei2?,
    private val passThroughError: Boolean
) : BaseObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.g(data)
    }

    override fun onError(throwable: Throwable) {
        // The global error hook runs first, for every error, even when neither the base class nor
        // the local callback handles it.
        AutoHttpManager.instance.errorCallback?.j0(tag, throwable)
        // The base class only handles the error when asked to
        if (passThroughError) super.onError(throwable)
        errorCallback?.g(throwable)
    }
}
