/*
 * Sends observer outcomes to lambdas: success data goes to successCallback, while errors travel
 * through a tagged global report and optional local steps.
 */
package com.renrira.autohttp

class ReportingSubscriber2(
    showLoading: Boolean,
    private val successCallback: Function1<Any, Unit>,
    private val requestTag: String,
    private val errorCallback: Function1<Throwable, Unit>?,
    private val callSuperOnError: Boolean
) : BaseObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        //异常数据推送给指定异常处理器
        AutoHttpManager.instance.errorCallback?.invoke(requestTag, throwable)
        // With callSuperOnError false the base class is bypassed; otherwise it handles the error
        // before errorCallback runs.
        if (callSuperOnError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
