package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.af7
import com.chuanglan.shanyan_sdk.ei2

class AutoRequestSubscriber7<T: Any>(showLoading:Boolean,val successCallback:ei2<T,af7>,val tag:String,val errorCallback:ei2<Throwable,af7>?,val showError:Boolean):BaseObserver<T>(showLoading) {
    override fun onSuccess(data:T) {
        successCallback.g(data)
    }

    /**
     * The global handler is called before the base class, so it runs whether or not showError lets
     * super.onError run.
     */
    override fun onError(throwable:Throwable) {
        AutoHttpManager.instance.errorCallback?.j0(tag,throwable)
        if(showError)super.onError(throwable)
        errorCallback?.g(throwable)
    }

}
