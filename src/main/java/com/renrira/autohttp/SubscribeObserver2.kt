package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ei2

class SubscribeObserver2(
    showLoading: Boolean,
    private val onNext: ei2<Any>,
    private val tag: String,
    private val onErrorCallback: ei2<Any>?,
    private val showError: Boolean,
) : BaseObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onNext.g(data)
    }

    override fun onError(throwable: Throwable) {
        // The global error callback always sees the failure with its tag, even when showError is
        // false.
        AutoHttpManager.instance.errorCallback?.j0(tag, throwable)
        if (showError) {
            super.onError(throwable)
        }
        // The caller's callback runs last and whether or not the base error handling ran.
        onErrorCallback?.g(throwable)
    }
}
