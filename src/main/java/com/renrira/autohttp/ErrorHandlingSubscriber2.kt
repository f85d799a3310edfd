package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

class ErrorHandlingSubscriber2(
    showLoading: Boolean,
    private val successCallback: ei2<Any, af7>,
    private val tag: String,
    private val errorCallback: ei2<Throwable, af7>?,
    private val rethrow: Boolean
) : BaseObserver(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.g(data)
    }

    override fun onError(throwable: Throwable) {
        // The global handler, if set, hears every error with this tag first, whatever rethrow
        // holds.
        AutoHttpManager.instance.errorCallback?.j0(tag, throwable)

        rethrow.let {
            if (it) {
                super.onError(throwable)
            }
        }

        // The optional local callback always runs last, after base handling when rethrow is true.
        errorCallback?.g(throwable)
    }
}
