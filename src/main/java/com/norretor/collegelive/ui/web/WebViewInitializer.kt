/*
 * Preloads a configured list of H5 pages into one WebView, at most once per process and only for a
 * share of devices picked from a stable hash. schedulePreload decides whether this device
 * qualifies and queues an idle handler on the current thread's looper. That handler runs
 * preloadWebView, which attaches a full-size WebView to the given parent and starts loadTemplate
 * at index 0. When each page finishes, its PageClient loads the next index and records the page's
 * host in preloadedHosts, so the URLs load one after another until the list runs out.
 */
package com.norretor.collegelive.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.bt7
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.x57
import com.chuanglan.shanyan_sdk.JsBridge
import com.norretor.collegelive.App
import com.norretor.collegelive.data.AppMineConfig
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl

// 别人用这个类的时候当作工具类用，不要用实例
@SuppressLint("StaticFieldLeak")
object WebViewInitializer {

    // 本次启动进程是否已经预加载过
    var preloaded = false

    // 记录主机是否已经加载成功
    var preloadedHosts = mutableMapOf<String, Boolean>()

    /**
     * 预加载WebView<br/>
     * 返回false表示执行一次后移除该IdleHandler
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun preloadWebView(context: Context, webP: LinearLayout, cacheAppConfigBean: AppMineConfig): Boolean {
        val webView = WebView(context)
        // 清理旧的webView加到这个父布局上
        webP.removeAllViews()
        webP.addView(webView)
        (webView.layoutParams as LinearLayout.LayoutParams).apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            webView.layoutParams = this
        }

        // Only the first URL is started here; every later one is started from
        // PageClient.onPageFinished.
        loadTemplate(context, webView, cacheAppConfigBean.h5PreloadUrls, 0)
        x57.a("WebViewInitializer", "预加载完成")
        // The flag is set only when the idle handler actually runs, not when it is queued.
        preloaded = true
        // 返回false，执行后移除IdleHandler
        return false
    }

    private fun loadTemplate(context: Context, webView: WebView, preloadUrls: List<String>?, index: Int) {
        try {
            with(webView) {
                // An empty list or an out-of-range index ends the chain; this is how loading stops
                // after the last URL.
                preloadUrls?.isEmpty()?.run {
                    if (this) return@loadTemplate
                }
                preloadUrls?.run {
                    if (index < 0 || index >= preloadUrls.size) return@loadTemplate
                }
                val originWebUrl = preloadUrls?.get(index) ?: return@loadTemplate
                val webUrl = "$originWebUrl${if (originWebUrl.contains("?")) "&" else "?"}token=${App.app.user.token}"
                x57.a("WebViewInitializer", "loadTemplate $webUrl")
                val webViewHelper = JsBridge(webView)
                // Each URL gets a new client that carries its own index, replacing the previous
                // client, so the finished callback knows which index comes next.
                webViewClient = PageClient(webViewHelper, context, webView, preloadUrls, index, originWebUrl, webUrl)
                webChromeClient = PosterChromeClient()
                // 处理网络请求不是https的问题
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                bt7.e(context, webView, false)
                val redHashMap: HashMap<String, String> = HashMap()
                redHashMap.put("Token", App.app.user.token)
                loadUrl(webUrl, redHashMap)
                //设置视频播放时不用点击才能播放
                settings.mediaPlaybackRequiresUserGesture = false

                addJavascriptInterface(
                    JavaScriptInterface(null, context, { v, mes, cb -> }),
                    JavaScriptInterface.interfaceName()
                )
                //监听网页发送过来的消息 交给Android处理
                addJavascriptInterface(JavaScriptInterfaceImpl(webViewHelper, JsCallback()), "android")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 尝试预加载WebView
     */
    fun schedulePreload(context: Context, webP: LinearLayout) {
        try {
            // 进程中已经预加载过了一次
            if (preloaded) {
                return
            }
            val cacheAppConfigBean = CommonUtils.loadCachedAppConfig()
            // Masking with Int.MAX_VALUE clears the sign bit, so the remainder is always 0..99 and
            // the same ID always lands in the same bucket. With h5PreloadPercent 30, buckets 0..29
            // preload; 0 disables preloading and 100 enables it for everyone.
            val percent = SpStore.getString("ANDROID_ID").hashCode()
                .and(Int.MAX_VALUE).rem(100)
            // 百分比小于设定的值，预加载
            if ((percent + 1) <= cacheAppConfigBean.h5PreloadPercent) {
                // A null URL list skips this block, so nothing is queued.
                cacheAppConfigBean.h5PreloadUrls?.isEmpty()?.run {
                    if (this) {
                        return
                    }
                    // The handler runs once the queue goes idle, and preloadWebView returns false,
                    // so it is removed after a single run.
                    Looper.myQueue().addIdleHandler { preloadWebView(context, webP, cacheAppConfigBean) }
                    return
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private class PageClient(
        private val webViewHelper: JsBridge,
        private val context: Context,
        private val webView: WebView,
        private val preloadUrls: List<String>?,
        private val index: Int,
        private val originWebUrl: String,
        private val webUrl: String
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            webViewHelper.flush()
            // Loading continues on the same WebView, which moves the chain to index + 1.
            loadTemplate(context, webView, preloadUrls, index + 1)
            preloadedHosts.put(
                try {
                    // The key is the host of the URL before the token was added; a parse failure
                    // or a missing host stores the key "".
                    Uri.parse(originWebUrl).host ?: ""
                } catch (e: Exception) {
                    ""
                },
                true
            )
            x57.a("WebViewInitializer", "onPageFinished $webUrl")
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 默认处理：证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error)
        }
    }

    private class PosterChromeClient() : WebChromeClient(){
        /**
         * When the platform has no default poster, this returns a 10×10 ARGB_8888 bitmap filled
         * with the parsed colour instead of null.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            var p: Bitmap? = null
            p = if (super.getDefaultVideoPoster() == null) {
                Bitmap.createBitmap(10,10,Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.parseColor("#00000000"))
                }
            } else {
                super.getDefaultVideoPoster()
            }
            return p
        }
    }
    /**
     * onComplete is left empty, so completion from the bridge triggers nothing here.
     */
    private class JsCallback:JavaScriptInterfaceImpl.DefaultCallback{

        override fun onComplete() {
        }
    }
}
