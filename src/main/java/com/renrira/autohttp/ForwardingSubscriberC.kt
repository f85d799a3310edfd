/*
 * Passes an observer's outcome on: onSuccess forwards each result to successCallback, and onError
 * notifies the global handler with tag, then the base class when notifySuper is set, then
 * fallbackCallback.
 */
package com.renrira.autohttp

/**
 * 统一订阅处理器：成功交给上层，失败交给全局回调和上层回调
 */
internal class ForwardingSubscriberC(
    isShowLoading: Boolean,
    // 成功回调
    private val successCallback: Function1<Any, Unit>,
    // 请求标识
    private val tag: String,
    // 失败回调
    private val fallbackCallback: Function1<Throwable, Unit>?,
    // 是否派发super.onError
    private val notifySuper: Boolean
) : BaseObserver<Any>(isShowLoading) {

    override fun onSuccess(result: Any) {
        successCallback.invoke(result)
    }

    /**
     * The order is fixed; a throw in an earlier step skips the later ones.
     */
    override fun onError(e: Throwable) {
        // 全局错误回调
        AutoHttpManager.instance.errorCallback?.invoke(tag, e)
        // 按需执行父类的错误处理
        if (notifySuper) super.onError(e)
        // 交给上层异常
        fallbackCallback?.invoke(e)
    }
}
