/*
 * Turns HttpResult<String> into its String payload, and throws HttpResult.Exception for any
 * non-zero code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringUnwrapper2 : Function<HttpResult<String>, String> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: HttpResult<String>): String {
        return unwrap(result)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult) // 异常，抛给下游处理
        }
        // A null payload becomes a new String from its no-arg constructor, which is an empty
        // string.
        return httpResult.data ?: String::class.java.newInstance()
    }
}
