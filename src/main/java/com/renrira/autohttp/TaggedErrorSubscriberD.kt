/*
 * Observer that passes each successful value to successCallback. On failure it calls
 * AutoHttpManager's global errorCallback with tag, then optionally BaseObserver's handling, then
 * the local errorCallback.
 */
package com.renrira.autohttp

class TaggedErrorSubscriberD<T>(
    showLoading: Boolean,
    private val successCallback: Function1<T, Unit>,
    private val tag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val callBase: Boolean
) : BaseObserver<T>(showLoading) {
    public override fun onSuccess(data: T) {
        successCallback.invoke(data)
    }

    public override fun onError(throwable: Throwable) {
        // The global error hook sees every failure before the default handling runs
        val globalErrorCallback = AutoHttpManager.instance.errorCallback
        globalErrorCallback?.invoke(tag, throwable)
        
        // With callBase false, BaseObserver.onError is skipped, so only the two callbacks react.
        if (callBase) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
