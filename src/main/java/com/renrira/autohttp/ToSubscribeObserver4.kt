/*
 * Passes each successful value to callback; on error it notifies the manager-wide hook with key,
 * then BaseObserver only if reportError, then errorCallback last.
 */
package com.renrira.autohttp

class ToSubscribeObserver4(flag: Boolean, private val callback: Function1<Any, Unit>,
                           private val key: String,
                           private val errorCallback: Function1<Throwable, Unit>?,
                           private val reportError:Boolean) : BaseObserver<Any>(flag) {
    override fun onSuccess(data: Any) {
        this.callback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // Looked up on each error, so a hook set after this observer was built still receives the
        // error.
        val errorCallback = AutoHttpManager.instance.errorCallback
        errorCallback?.invoke(key, throwable)
        if (reportError){
            super.onError(throwable)
        }
        this.errorCallback?.invoke(throwable)
    }
}
