/*
 * Unwraps an HttpResult for Rx chains, throwing HttpResult.Exception on any nonzero code and
 * substituting a fresh ChooseFoundBean when data is null.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ChooseFoundBean

/**
 * 结果: 脱掉 HttpResult 的外壳
 */
object FoundBeanResultUnwrapper: Function<Any, Any> {
    fun <T> unwrap(httpResult: HttpResult<T>): T  {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Reflective construction needs a no-arg constructor, else it throws.
        return httpResult.data ?: (ChooseFoundBean::class.java.newInstance() as T)
    }

    override fun apply(result: Any): Any {
        return unwrap(result as HttpResult<Any>)
    }
}
