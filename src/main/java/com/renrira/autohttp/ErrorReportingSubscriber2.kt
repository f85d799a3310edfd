/*
 * Observer that passes successes to a callback and reports errors under a tag to the global
 * AutoHttpManager hook, optionally to the base handling, then to the caller.
 */
package com.renrira.autohttp

class ErrorReportingSubscriber2<T : Any>(
    showLoading: Boolean,
    val successCallback: (T) -> Unit,
    val tag: String,
    val errorCallback: ((Throwable?) -> Unit)?,
    val useBaseError: Boolean
) :
    BaseObserver<T>(showLoading) {
    override fun onSuccess(success: T) {
        successCallback.invoke(success)
    }

    /**
     * The global hook, if set, runs first with the tag; base handling runs only when useBaseError
     * is set; the local callback, if any, runs last.
     */
    override fun onError(error: Throwable) {
        AutoHttpManager.errorCallback?.invoke(tag, error)
        if (useBaseError) {
            super.onError(error)
        }
        errorCallback?.invoke(error)
    }

}
