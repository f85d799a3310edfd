/*
 * Bridges BaseObserver String results to lambdas: each success goes to successCallback, and each
 * error reaches up to three handlers.
 */
package com.renrira.autohttp

class CallbackSubscriber(
    isCollegeApi: Boolean,
    val successCallback: (String) -> Unit,
    val tag: String,
    val errorCallback: ((Throwable) -> Unit)?,
    val forwardError: Boolean
) : BaseObserver<String>(isCollegeApi) {
    override fun onSuccess(data: String) {
        successCallback(data)
    }

    override fun onError(throwable: Throwable) {
        // Runs first, with tag. Base handling follows only when forwardError is set, and the local
        // errorCallback runs last if it is present.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (forwardError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
