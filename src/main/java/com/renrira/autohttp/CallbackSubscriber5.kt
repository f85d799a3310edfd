/*
 * Routes CommonBean<*> results from BaseObserver into lambdas. successCallback receives every
 * success as is, and every error is dispatched to up to three handlers in sequence.
 */
package com.renrira.autohttp

import com.norretor.collegelive.data.CommonBean

class CallbackSubscriber5(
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
        // The global handler sees tag first. Base handling runs only with forwardError, and
        // errorCallback runs last when it is supplied.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (forwardError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
