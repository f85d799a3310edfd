package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

class ErrorHookSubscriber1(
    isShowProgress: Boolean,
    private val successCallback: ei2<Any, af7>,
    private val tag: String,
    private val failureCallback: ei2<Throwable, af7>?,
    private val callSuper: Boolean
) : BaseObserver<Any>(isShowProgress) {
    override fun onSuccess(data: Any) {
        successCallback.g(data)
    }

    /**
     * Order is global hook, then base handling if callSuper, then the caller's callback, which may
     * be null.
     */
    override fun onError(throwable: Throwable) {
        // 钩子函数处理错误 拿到上层处理错误
        AutoHttpManager.instance.errorCallback?.j0(tag, throwable)
        // callSuper false skips the base class error handling entirely.
        if (callSuper) {
            super.onError(throwable)
        }
        failureCallback?.g(throwable)
    }
}
