/*
 * Holds a response's code, message and data; Exception carries a failed result and reuses its
 * message.
 */
package com.renrira.autohttp

/**
 * 接口返回的统一外壳: {code, message, data}，code 为 0 表示成功
 */
class HttpResult<out T>(val code: Int, val message: String?, val data: T?) {

    /**
     * 服务器返回了非 0 的 code
     */
    class Exception(val result: HttpResult<*>) : RuntimeException(result.message) {
        val code: Int get() = result.code
    }
}
