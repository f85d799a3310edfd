package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

class AutoRequestSubscriber3<T: Any>(showLoading:Boolean,val successCallback:ei2<T,af7>,val tag:String,val errorCallback:ei2<Throwable,af7>?,val showError:Boolean):BaseObserver<T>(showLoading) {
    override fun onSuccess(data:T) {
        successCallback.g(data)
    }

    /**
     * The base class error handling runs only when showError is true; the per-request
     * errorCallback still runs afterwards.
     */
    override fun onError(throwable:Throwable) {
        AutoHttpManager.instance.errorCallback?.j0(tag,throwable)
        if(showError)super.onError(throwable)
        errorCallback?.g(throwable)
    }

}
