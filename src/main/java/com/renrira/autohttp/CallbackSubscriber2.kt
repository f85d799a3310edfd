/*
 * Delivers String results from BaseObserver through lambdas, calling successCallback for each
 * success and spreading each error over up to three handlers.
 */
package com.renrira.autohttp

class CallbackSubscriber2(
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
        // The manager-wide handler gets tag first, super.onError runs only if forwardError is set,
        // and the optional local callback runs last.
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        if (forwardError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
