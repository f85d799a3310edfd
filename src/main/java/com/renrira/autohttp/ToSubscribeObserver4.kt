package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

/**
 * Passes successful data to callback; on error, calls the global handler, then optionally super,
 * then the local errorCallback.
 */
class ToSubscribeObserver4(flag: Boolean, private val callback: ei2<Any, af7>,
                           private val key: String,
                           private val errorCallback: ei2<Throwable, af7>?,
                           private val reportError:Boolean) : BaseObserver<Any>(flag) {
    override fun onResult(data: Any) {
        this.callback.g(data)
    }

    override fun onError(throwable: Throwable) {
        // The global handler always receives the key first, even when reportError is false.
        val errorCallback = AutoHttpManager.instance.errorCallback
        errorCallback?.j0(key, throwable)
        if (reportError){
            super.onError(throwable)
        }
        this.errorCallback?.g(throwable)
    }
}
