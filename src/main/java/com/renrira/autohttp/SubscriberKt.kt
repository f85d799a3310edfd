/*
 * Turns a pending HTTP result, either a coroutine Deferred or an RxJava Observable, into callbacks
 * on the main thread. Both overloads treat code 0 as success and pass on the data; when the data
 * is null, they pass a new instance of T instead. Any other code becomes HttpResult.Exception. The
 * coroutine path runs in a shared IO scope that rests on one lazily created SupervisorJob, and it
 * shows and hides a waiting dialog by sending message codes 1 and 2 to a LoadingHandler. On
 * failure both paths report the url and throwable to the manager's error callback, then call
 * onError.
 */
package com.renrira.autohttp

import android.content.Context
import com.chuanglan.shanyan_sdk.rw2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object SubscriberKt {

    /**
     * One SupervisorJob is shared by every coroutine launched here, so one failing request does
     * not cancel the others; job and scope expose it and the IO scope built on it.
     */
    private val mJob by lazy { SupervisorJob() }
    val job get() = mJob
    private val mScope by lazy { CoroutineScope(Dispatchers.IO + job) }
    val scope get() = mScope

    /**
     *关闭等待框
     */
    fun dismissLoading(loadingHandler: LoadingHandler) {
        // Code 2 closes the dialog; toSubscribe sends code 1 to open it.
        loadingHandler.obtainMessage(2).sendToTarget()
    }

    /**
     * 注册成功回调
     * @param o 接口
     * @param onSucc 成功回调
     * @param onError 错误回调
     * @param showLoading 是否显示等待框
     * @param rethrow 是否统一处理异常
     * @param url 对应的接口描述（错误信息收集时使用）
     */
    inline fun <reified T : Any> toSubscribe(
        o: Deferred<HttpResult<T>>,
        noinline onSucc: (T) -> Unit,// 不允许设置为挂起方法
        noinline onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        rethrow: Boolean = true,
        url: String = ""
    ) {
        // The handler is built on the calling thread before the coroutine starts, from the
        // manager's current activity cast to Context; a value that is not a Context throws here.
        val loadingHandler: LoadingHandler =
            LoadingHandler(AutoHttpManager.instance.curActivity.value as Context, true)

        scope.launch {

            // 请求前
            withContext(Dispatchers.Main) {
                if (showLoading) {
                    // 显示等待框
                    loadingHandler.obtainMessage(1)
                        .sendToTarget()
                }
            }
            try {
                val httpResult: HttpResult<T> = o.await()
                // If the shared job is no longer active, the result is dropped and only the dialog
                // is closed.
                if (job.isActive) {
                    // 请求成功
                    if (httpResult.code == 0) { // 后台正常返回数据的响应码
                        withContext(Dispatchers.Main) {
                            dismissLoading(loadingHandler)
                            // A null data becomes T::class.java.newInstance(), which needs T to
                            // have a no-argument constructor.
                            onSucc(httpResult.data ?: T::class.java.newInstance())
                        }
                    } else {
                        // A non-zero code is caught by the catch block below, so it takes the same
                        // error path as a network failure.
                        throw HttpResult.Exception(httpResult)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dismissLoading(loadingHandler)
                    }
                }
            } catch (t: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading(loadingHandler)
                    // The dialog is always closed first; the callbacks run only while the shared
                    // job is active, in this order: the manager's error callback, rw2.a.b when
                    // rethrow is true, then onError.
                    if (job.isActive) {
                        // 请求失败
                        AutoHttpManager.instance.errorCallback?.invoke(url, t)
                        // 是否往外层抛出
                        if (rethrow) rw2.a.b(t)
                        onError?.invoke(t)
                    }
                }
            }
        }
    }

    /**
     * 注册成功回调
     * @param o 接口
     * @param onSucc 成功回调
     * @param onError 错误回调
     * @param showToast 是否显示toast
     * @param rethrow 是否统一处理异常
     * @param url 对应的接口描述（错误信息收集时使用）
     */
    inline fun <reified T : Any> toSubscribe(
        o: Observable<HttpResult<T>>,
        noinline onSucc: (T) -> Unit,
        noinline onError: ((Throwable) -> Unit)? = null,
        showToast: Boolean = true,
        rethrow: Boolean = true,
        url: String = ""
    ) {
        // The code-0 rule is the same as in the coroutine version. The work runs on the IO
        // scheduler, a stream that is still silent after 120 seconds fails with a timeout, and
        // results are delivered on the main thread.
        o.map { httpResult ->
            if (httpResult.code == 0) { // 后台正常返回数据的响应码
                httpResult.data ?: T::class.java.newInstance()
            } else {
                // 抛出错误
                throw HttpResult.Exception(httpResult)
            }
        }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .timeout(120, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<T>(showToast) {

                override fun onSuccess(data: T) {
                    onSucc(data)
                }

                // Reports to the manager first, hands the throwable to BaseObserver's onError only
                // when rethrow is true, then calls the caller's onError.
                override fun onError(throwable: Throwable) {
                    AutoHttpManager.instance.errorCallback?.invoke(url, throwable)
                    if (rethrow) super.onError(throwable)
                    onError?.invoke(throwable)
                }
            })
    }
}
