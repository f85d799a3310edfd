package com.norretor.jsbridge

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.collection.ArrayMap
import com.chuanglan.shanyan_sdk.JsBridge
import com.google.gson.Gson

/**
 * JS 和原生的交互桥接类
 *
 * 这里封装了三个基本方法: 查看方法是否存在、响应入口、发起请求
 *
 * [webViewBridge] 当前桥接类依赖的功能类
 *
 * [callbacks] 需要使用的回调存储，key是callbackId，value是回调方法
 */
abstract class BaseJavaScriptInterface(private val webViewBridge: JsBridge, private val callbacks: ArrayMap<String, (String) -> Unit>) {

    /**
     * 查看方法是否存在
     *
     * [methodName] 方法的名称
     *
     * [返回值] 方法是否存在
     */
    abstract fun isMethodExist(methodName: String): Int

    /**
     * JS发起请求响应入口
     *
     * [data] 参数
     *
     * [callbackId] 回调 id
     */
    @JavascriptInterface
    open fun send(data: String, callbackId: String): String {
        // The two-argument form ignores callbackId and returns the result of send(data) directly
        // to the JS caller.
        return send(data)
    }


    /**
     * JS发起请求响应入口
     *
     * [data] 参数
     *
     * [方法使用表] 方法名称或者处理结果
     */
    abstract fun send(data: String): String

    /**
     * JS检查方法是否存在
     *
     * [data] 方法名称
     *
     * [callbackId] 回调id
     */
    @JavascriptInterface
    fun checkMethod(data: String, callbackId: String) {
        // Malformed or non-object JSON is treated as an empty map, so no reply is sent and the JS
        // callback never fires.
        val arg = try {
            Gson().fromJson<Map<String, String>>(data, JsonMapType().type) ?: emptyMap()
        } catch (ex: Exception) {
            emptyMap()
        }
        if(arg.containsKey("name")){
            // A missing "name" value becomes the string "null" through toString(), which is passed
            // on as the method name.
            webViewBridge.respond(mapOf("exist" to isMethodExist(arg["name"].toString())), callbackId)
        }
    }

    /**
     * JS处理结果返回原生
     *
     * [data] 参数
     *
     * [responseId] 回调id
     */
    @JavascriptInterface
    open fun response(data: String, responseId: String) {
        if (!TextUtils.isEmpty(responseId)) {
            // remove() makes each callback single-use: a repeated responseId finds nothing and is
            // ignored.
            callbacks.remove(responseId)?.invoke(data)
        }
    }

}
