/*
 * Passes CommonBean<*> results from BaseObserver to lambdas. Each success is forwarded untouched
 * to successCallback, while each error is offered to up to three handlers, one after another.
 */
package com.renrira.autohttp

import com.norretor.collegelive.data.CommonBean

class CallbackSubscriber4(
    isCollegeApi: Boolean,
    val successCallback: (CommonBean<*>) -> Unit,
    val tag: String,
    val errorCallback: ((Throwable) -> Unit)?,
    val forwardError: Boolean
) : BaseObserver<CommonBean<*>>(isCollegeApi) {
    override fun onSuccess(data: CommonBean<*>) {
        successCallback(data)
    }

    override fun onError(throwable: Throwable) {
        // Order: the global handler with tag, then super.onError only when forwardError is true,
        // then the local errorCallback if one was given.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (forwardError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
