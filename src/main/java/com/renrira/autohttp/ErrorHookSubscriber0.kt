/*
 * Observer for a request: successful data goes to successCallback, and on error the tag and
 * throwable first go to AutoHttpManager's errorCallback hook when one is set.
 */
package com.renrira.autohttp

class ErrorHookSubscriber0(
    isShowProgress: Boolean,
    private val successCallback: Function1<Any, Unit>,
    private val tag: String,
    private val failureCallback: Function1<Throwable, Unit>?,
    private val callSuper: Boolean
) : BaseObserver<Any>(isShowProgress) {
    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // 钩子函数处理错误 拿到上层处理错误
        AutoHttpManager.instance.errorCallback?.invoke(tag, throwable)
        // callSuper chooses whether BaseObserver's own error handling runs, and it runs before
        // failureCallback.
        if (callSuper) {
            super.onError(throwable)
        }
        failureCallback?.invoke(throwable)
    }
}
