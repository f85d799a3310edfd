package com.renrira.autohttp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import okhttp3.CookieJar
import okhttp3.EventListener
import okhttp3.Interceptor
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

/**
 * Holding a Context in a singleton object is what this lint warning flags; the suppression keeps
 * it quiet, so whatever is stored in context lives as long as the process.
 */
@SuppressLint("StaticFieldLeak")
object AutoHttpManager {
    val instance get() = this

    /***
     * @param context Context
     * */
    lateinit var context: Context

    /***
     * @param baseUrl String
     * */
    lateinit var baseUrl: () -> String

    /***
     * @param header Map<String, String>
     * */
    var header: () -> Map<String, String> = { emptyMap() }

    /***
     * @param body Map<String, Any>
     * */
    lateinit var body: (s: String) -> Map<String, Any>

    /***
     * @param errorCodeHandle Map<Int, () -> Unit>
     * */
    lateinit var errorCodeHandle: Map<Int, () -> Unit>

    /***
     * @param token String
     * */
    var token: () -> String = { "" }

    /***
     * @param nativeSignature ((header: Map<String, String>, bodyJson: String, token: String) -> String)
     * */
    var nativeSignature: (header: Map<String, String>, bodyJson: String, token: String) -> String = { _, _, _ -> "" }

    var codes: IntArray = intArrayOf()

    var compressedHosts: List<String> = listOf()

    var interceptors: List<Interceptor> = listOf()

    /***
     * @param proxySelector (ProxySelector), defaults to always connecting without a proxy
     * */
    var proxySelector: ProxySelector = object : ProxySelector() {
        // Every URI, including null, gets the same one-element list, so requests always connect
        // directly.
        override fun select(uri: URI?): List<Proxy> {
            // The list from singletonList is immutable; callers cannot add to it.
            return Collections.singletonList(Proxy.NO_PROXY)
        }

        // Left empty, so a failed connection is never reported here and the next select still
        // returns NO_PROXY.
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
    }

    /***
     * @param services (retrofit服务接口类)
     * */
    lateinit var services: Class<*>

    /***
     * @param curActivity ()-> Activity?
     * */
    var curActivity: ()-> Activity? = { null }

    /***
     * @param loadingView (Context)-> View?
     * */
    var loadingView: (Context)-> View? = { null }

    var listener: EventListener? = null
    var callback: CookieJar? = null

    /**
     * Stays null until assigned; callers must check before invoking it.
     */
    var errorCallback: ((String, Throwable) -> Unit)? = null

    /**
     * Has no body, so calling it has no effect.
     */
    fun prepare() {
    }

    fun start() {
    }

    fun stop() {
    }
}

val <T> (() -> T).value: T get() = this()

fun <P, R> ((P) -> R).get(p: P): R = this(p)

fun <A, B, C, R> ((A, B, C) -> R).sign(a: A, b: B, c: C): R = this(a, b, c)
