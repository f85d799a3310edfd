/*
 * Routes BaseObserver results to plain callbacks; success data goes unchanged to successCallback.
 */
package com.renrira.autohttp

class AutoRequestSubscriberA<T: Any>(showLoading:Boolean,val successCallback:Function1<T,Unit>,val tag:String,val errorCallback:Function1<Throwable,Unit>?,val showError:Boolean):BaseObserver<T>(showLoading) {
    override fun onSuccess(data:T) {
        successCallback.invoke(data)
    }

    /**
     * Order: the manager-wide handler gets the tag first, then base handling only if showError,
     * then the optional errorCallback.
     */
    override fun onError(throwable:Throwable) {
        AutoHttpManager.instance.errorCallback?.invoke(tag,throwable)
        if(showError)super.onError(throwable)
        errorCallback?.invoke(throwable)
    }

}
