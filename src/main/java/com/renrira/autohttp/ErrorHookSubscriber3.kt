package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

/**
 * 统一错误钩子 Observer：在基类 onError 之外，将（tag, throwable）上报给模块配置
 */
class ErrorHookSubscriber3<T : Any>(
    loading: Boolean,
    private val successCallback: ei2<T, af7>,
    private val tag: String,
    private val errorCallback: ei2<Throwable, af7>?,
    private val showError: Boolean
) : BaseObserver<T>(loading) {
    override fun onSuccess(data: T) {
        successCallback.g(data)
    }

    /**
     * The global hook sees every error, even when showError is false, and it runs before the base
     * handling and the caller's own callback.
     */
    override fun onError(throwable: Throwable) {
        // 统一错误上报（若模块提供回调）
        AutoHttpManager.getErrorCallback()?.j0(tag, throwable)
        // Base onError runs only when showError is set.
        if (showError) {
            super.onError(throwable)
        }
        errorCallback?.g(throwable)
    }
}
