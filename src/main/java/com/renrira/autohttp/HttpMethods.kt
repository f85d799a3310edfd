/*
 * Builds one OkHttpClient and Retrofit service, rewriting every outgoing request in an
 * interceptor. interceptRequest merges the request's form or query parameters with device fields
 * and AutoHttpManager.body extras, signs that map with a timestamp and the host through
 * nativeSignature, and adds token, timestamp, signature and custom headers. POST and PUT bodies
 * are replaced by the map as JSON, gzipped for hosts in compressedHosts. The init block must
 * finish httpClient before createService, because the Retrofit builder reads it; extra
 * interceptors, the event listener and the cookie jar come from AutoHttpManager.
 */
package com.renrira.autohttp

import android.os.Build
import com.chuanglan.shanyan_sdk.DeviceUtils
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Http请求管理类
 */
open class HttpMethods {
    private val httpClient: OkHttpClient
    lateinit var mService: Any

    private fun interceptRequest(chain: Interceptor.Chain): Response {
        // Epoch milliseconds divided to seconds and zero-padded to ten digits, e.g. 987654321000
        // ms gives "0987654321"; the locale does not change the value.
        val time = String.format("%010d", Calendar.getInstance(Locale.CHINA).time.time / 1000)
        // The same time string feeds the timestamp header, the signature and AutoHttpManager.body,
        // so all three agree.
        val params = buildParams(chain.request(), time)
        val gzip = AutoHttpManager.compressedHosts.contains(chain.request().url.host)
        val startReq = chain.request()
            .newBuilder()
            .header("token", AutoHttpManager.token.value as String)
            .header("timestamp", time)
            .header("osName", "android")
            .header("content-type", "application/json; charset=utf-8")
            .header("signature", sign(params, time, chain.request().url.host))
        if (gzip) {
            startReq.header("Content-Encoding", "gzip")
        }
        //处理自定义header
        for ((key, value) in AutoHttpManager.header.value as Map<String, String>) {
            startReq.header(key, value)
        }
        // Gson is tried first; if it throws, the map is serialised with JSONObject instead.
        val request: RequestBody = try {
            Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        // For GET the JSON body is not attached and the query string stays in the URL; other
        // methods keep their original body but still get the new headers.
        when (chain.request().method) {
            "GET" -> startReq.get()
            "POST" -> {
                var postRequest: RequestBody = request
                if (gzip) {
                    // Buffering the gzipped bytes gives a known content length; if that throws,
                    // the unbuffered gzip body is sent with unknown length.
                    postRequest = try {
                        bufferRequestBody(gzipRequestBody(request))
                    } catch (e: Exception) {
                        gzipRequestBody(request)
                    }
                }
                startReq.post(postRequest)
            }
            "PUT" -> startReq.put(if (gzip) gzipRequestBody(request) else request)
        }
        // This interceptor is added first, so the interceptors from AutoHttpManager see the
        // rewritten request.
        return chain.proceed(startReq.build())
    }

    private fun buildParams(request: Request, time: String): Map<String, Any> {
        //签名
        val params = HashMap<String, Any>()
        when (request.method) {
            "POST", "PUT" -> {
                // POST and PUT bodies must be FormBody; any other body type makes this cast throw.
                val form = request.body as FormBody
                for (i in 0 until form.size) {
                    try {
                        // A value that fails to decode is skipped; a duplicate name keeps the last
                        // value.
                        params[form.name(i)] = URLDecoder.decode(form.encodedValue(i), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
            "GET" -> {
                val url = request.url
                for (i in 0 until url.querySize) {
                    params[url.queryParameterName(i)] = url.queryParameterValue(i).toString()
                }
            }
        }
        //所有请求携带的参数
        params["osName"] = if (DeviceUtils.isHarmonyOs()) "HarmonyOs" else "android"
        params["osVersion"] = if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode()
        params["deviceBrand"] = DeviceUtils.brand()
        params["deviceModel"] = DeviceUtils.model()
        params["putInOsName"] = "androidOS${DeviceUtils.releaseVersion()}"
        //公共参数个性化处理
        AutoHttpManager.body.get(time).let {
            for ((key, value) in it) {
                params[key] = value
            }
        }
        return params
    }

    private fun bufferRequestBody(requestBody: RequestBody): RequestBody {
        val buffer = Buffer()
        // The body is written once into memory here, so later writes replay the buffer rather than
        // rerun the wrapped body.
        requestBody.writeTo(buffer)
        return BufferedRequestBody(requestBody, buffer)
    }

    /**
     * Each writeTo copies the buffer without draining it, so a second writeTo, for example on a
     * retry, writes the same bytes that contentLength reports.
     */
    class BufferedRequestBody(private val body: RequestBody, private val buffer: Buffer) : RequestBody() {
        override fun contentType(): MediaType? {
            return body.contentType()
        }

        override fun contentLength(): Long {
            return buffer.size
        }

        override fun writeTo(sink: BufferedSink) {
            try {
                sink.write(buffer.snapshot())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Compresses the wrapped body on every writeTo; contentLength returns -1 because the
     * compressed size is unknown until written.
     */
    class GzipRequestBody(private val body: RequestBody) : RequestBody() {
        override fun contentType(): MediaType? {
            return body.contentType()
        }

        override fun contentLength(): Long {
            return -1
        }

        override fun writeTo(sink: BufferedSink) {
            try {
                val gzipSink = GzipSink(sink).buffer()
                body.writeTo(gzipSink)
                // Closing the gzip sink writes the gzip trailer, without which the stream would be
                // incomplete.
                gzipSink.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * mService is the Retrofit implementation of AutoHttpManager.services; with both call adapters
     * its methods can return RxJava 2 types or coroutine Deferred values.
     */
    private fun createService() {
        val builder = Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
        mService = builder.baseUrl(AutoHttpManager.baseUrl.value as String).build().run {
            create(AutoHttpManager.services)
        } as Any
    }

    /**
     * Every value is stringified and copied in the params map's iteration order; the host is
     * passed as the path argument.
     */
    private fun sign(paraMap: Map<String, Any>, time: String, path: String): String {
        val map: MutableMap<String, String> = LinkedHashMap()
        //将所有value全部转成String
        for ((key, value) in paraMap) {
            map[key] = value.toString()
        }
        return AutoHttpManager.nativeSignature.sign(map, time, path) as String
    }

    private fun gzipRequestBody(body: RequestBody): RequestBody {
        return GzipRequestBody(body)
    }

    init {
        // All three timeouts are 120 seconds; the pool keeps up to 8 idle connections for 15
        // seconds each.
        val builder = OkHttpClient.Builder()
            .addInterceptor { chain: Interceptor.Chain -> interceptRequest(chain) }
            .proxySelector(AutoHttpManager.proxySelector)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
        for (item in AutoHttpManager.interceptors) {
            builder.addInterceptor(item)
        }
        AutoHttpManager.listener?.let { builder.eventListener(it) }
        AutoHttpManager.callback?.let { builder.cookieJar(it) }
        // Assigned before createService, which passes httpClient to Retrofit.
        httpClient = builder.build()
        createService()
    }
}
