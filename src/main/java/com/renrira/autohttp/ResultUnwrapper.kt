/*
 * Unwraps an HttpResult, throwing HttpResult.Exception unless code is 0; a null data field is
 * replaced by a newly constructed String.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
/**
 * 结果: 脱掉 HttpResult 的外壳
 */
object ResultUnwrapper: Function<Any, Any> {
    fun <T> unwrap(httpResult: HttpResult<T>): T  {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: (String::class.java.newInstance() as T)
    }

    override fun apply(result: Any): Any {
        return unwrap(result as HttpResult<Any>)
    }
}
