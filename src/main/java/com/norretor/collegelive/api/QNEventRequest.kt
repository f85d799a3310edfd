package com.norretor.collegelive.api

import io.reactivex.android.schedulers.AndroidSchedulers
import com.chuanglan.shanyan_sdk.ExceptionLogger
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.BaseObserver
import com.renrira.autohttp.HttpMethods
import com.renrira.autohttp.HttpResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object QNEventRequest:HttpMethods() {
//region 使用autoHttp封装统计事件
    fun trackEvent(paramBlock: ConcurrentHashMap<String, Any>.() -> Unit,
                   onSucc: (String) -> Unit,
                   onFailure: ((e: Throwable) -> Unit)? = null,
                   showLoading: Boolean = true,
                   showToast: Boolean = true){
        try{
            // The map's init block runs paramBlock, so an exception there is logged and the
            // request still goes out with whatever keys were set before it threw. A missing "url"
            // key becomes the string "null".
            var params: ConcurrentHashMap<String, Any> = object : ConcurrentHashMap<String, Any>() {
                init {
                    try{
                        //内部执行闭包的时候加上try
                        paramBlock.invoke(this)
                    }catch (e:Exception){
                        ExceptionLogger.log(e)
                    }
                }
            }
            (mService as HttpServices)
                .getUrl(params["url"].toString(), params)
                .map(HttpResultMapper<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //超时时间
                .timeout(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultSubscriber(showLoading, onSucc,params["url"].toString(), onFailure, showToast))
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
    class HttpResultMapper<T> : Function<HttpResult<T>, T> {
        companion object {
            val instance = HttpResultMapper<Any>()
        }

        @Throws(Exception::class)
        fun extractData(httpResult: HttpResult<T>): T {
            // A nonzero code is turned into HttpResult.Exception, so the subscriber's onError
            // handles it instead of onSuccess.
            if (httpResult.code!=0) {
                throw HttpResult.Exception(httpResult)
            }
            // A success code with null data yields a new empty String cast to T. The shared
            // instance is typed Any, so callers get "" rather than null.
            return httpResult.data ?: (String::class.java.newInstance() as T)
        }
        override fun apply(t: HttpResult<T>): T {
            return extractData(t)
        }
    }

    class ResultSubscriber<T: String>(
        showLoading: Boolean,
        private val onSucc: (T) -> Unit,
        private val url: String,
        private val onFailure: ((e: Throwable) -> Unit)?,
        private val showToast: Boolean
    ): BaseObserver<T>(showLoading) {
        /**
         * Exceptions thrown by the caller's success callback are logged here so they don't reach
         * the observer chain.
         */
        override fun onSuccess(data: T) {
            try{
                onSucc(data)
            }catch (e:Exception){ExceptionLogger.log(e)}
        }

        /**
         * The global error callback always runs first. Base error handling runs only when
         * showToast is set, then the caller's onFailure. Any exception along the way is logged,
         * not rethrown.
         */
        override fun onError(throwable: Throwable) {
            try{
                AutoHttpManager.instance.errorCallback?.invoke(url,throwable)
                if (showToast) {
                    super.onError(throwable)
                }
                onFailure?.invoke(throwable)
            }catch (e:Exception){ExceptionLogger.log(e)}
        }
    }
//endregion
}
