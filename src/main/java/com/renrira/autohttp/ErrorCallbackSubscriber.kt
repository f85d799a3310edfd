/*
 * Routes a request's outcome to lambdas. Errors go, in order, to AutoHttpManager's global callback
 * keyed by requestTag, to the base class only when isShowToast is set, and finally to the optional
 * local handler.
 */
package com.renrira.autohttp

class ErrorCallbackSubscriber(
    isShowLoading: Boolean,
    private val onSuccessCallback: (Any) -> Unit,
    private val requestTag: String,
    private val onErrorCallback: ((Throwable) -> Unit)?,
    private val isShowToast: Boolean
) : BaseObserver<Any>(isShowLoading) {

    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        // 首先让全局的请求错误监听收到消息
        val globalErrorCallback: ((String, Throwable) -> Unit)? =
            AutoHttpManager.instance.errorCallback
        globalErrorCallback?.invoke(requestTag, throwable)

        if (isShowToast) {
            super.onError(throwable)
        }

        // A null handler means the caller gets no direct error signal.
        onErrorCallback?.invoke(throwable)
    }
}
