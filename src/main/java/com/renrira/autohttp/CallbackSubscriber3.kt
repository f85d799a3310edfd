/*
 * Receives CommonBean<*> results through BaseObserver and hands them to lambdas. Successes reach
 * successCallback unchanged, and errors go to as many as three handlers in a fixed order.
 */
package com.renrira.autohttp

import com.norretor.collegelive.data.CommonBean

class CallbackSubscriber3(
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
        // The manager-wide handler runs first with tag, then base handling only when forwardError
        // is set, then errorCallback if it is not null.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (forwardError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
