package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ei2

class TaggedErrorSubscriberB<T>(
    showLoading: Boolean,
    private val successCallback: ei2,
    private val tag: String,
    private val errorCallback: ei2?,
    private val callBase: Boolean
) : BaseObserver<T>(showLoading) {
    public override fun onSuccess(data: T) {
        successCallback.g(data)
    }

    public override fun onError(throwable: Throwable) {
        // The global error hook sees every failure before the default handling runs
        val globalErrorCallback = AutoHttpManager.instance.errorCallback
        globalErrorCallback?.j0(tag, throwable)
        
        if (callBase) {
            super.onError(throwable)
        }
        // Runs last, after the global hook and any base handling, and is skipped when null.
        errorCallback?.g(throwable)
    }
}
