/*
 * Shows a loading dialog while an RxJava request runs and turns failures into toasts. The init
 * block creates a LoadingHandler only when progress is requested and the observer is built on the
 * main thread. onStart posts a show message; onComplete and onError post a dismiss, drop the
 * handler and dispose the observer. onError checks connectivity first, then silently drops common
 * network exceptions and server codes listed in AutoHttpManager.codes, and otherwise toasts the
 * throwable's message unless disableToast was called.
 */
package com.renrira.autohttp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Toast
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * Http请求观察者
 */
abstract class BaseObserver<T>(needProgress: Boolean = true): DisposableObserver<T>() {
    /**
     * Only the final message toast in onError obeys this flag; the no-network toast shows
     * regardless.
     */
    private var showToast = true;
    private var loadingHandler: LoadingHandler? = null

    fun disableToast():BaseObserver<*> {
        showToast = false
        return this
    }

    /**
     * Nulling the handler after posting DISMISS means a later call posts nothing more; dispose
     * ends the subscription.
     */
    private fun hideLoading() {
        loadingHandler?.let {
            loadingHandler!!.obtainMessage(LoadingHandler.DISMISS_MESSAGE).sendToTarget()
            loadingHandler = null
        }

        if (!isDisposed) {
            dispose()
        }
    }

    private fun isNetworkAvailable() : Boolean{
        val manager = AutoHttpManager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = manager.activeNetworkInfo
        return ni != null && ni.isAvailable
    }

    private fun showLoading() {
        loadingHandler?.let {
            it.obtainMessage(LoadingHandler.SHOW_MESSAGE).sendToTarget()
        }

    }

    init {
        if (needProgress) {
            // only show progress bar in ui thread
            if (Looper.myLooper() === Looper.getMainLooper()) {
                // Built on the main thread, so a background-built observer has no handler and both
                // showLoading and hideLoading skip the dialog.
                loadingHandler = LoadingHandler(AutoHttpManager.curActivity.value as Context, true)
            }
        }
    }

    override fun onStart() {
        showLoading()
    }

    abstract fun onSuccess(data: T)

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onComplete() {
        hideLoading()
    }

    override fun onError(throwable: Throwable) {
        hideLoading()

        // Connectivity is checked before the exception type, so any failure while offline gives
        // only the generic network toast.
        if (!isNetworkAvailable()) {
            Toast.makeText(AutoHttpManager.context, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show()
            return
        }
        if (throwable is ConnectException || throwable is UnknownHostException || throwable is SSLHandshakeException || throwable is SocketTimeoutException) {
            //网络问题，本地可以直接拦截
            return
        }
        if (throwable is HttpResult.Exception) {
            //服务器给的异常拦截
            AutoHttpManager.errorCodeHandle[throwable.code]?.invoke()
            if (AutoHttpManager.codes.contains(throwable.code)) {
                // 若你已經在框架內的intercept處理過了，這里就不用報了，否則又重復了
                return
            }
        }
        val errMsg = throwable.message
        // A null or blank message produces no toast.
        if (errMsg != null && errMsg.isNotBlank() && showToast) {
            Toast.makeText(AutoHttpManager.context, errMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
