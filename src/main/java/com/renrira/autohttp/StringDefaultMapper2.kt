/*
 * Unwraps an HttpResult in an RxJava chain: a nonzero code throws HttpResult.Exception, and code 0
 * returns data or a new String.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
/**
 * 返回String的响应，拦截业务异常，当data == null，返回默认实例
 */
class StringDefaultMapper2<T, R> : Function<HttpResult<T>, T> {
    companion object {
        @JvmField
        val instance = StringDefaultMapper2<Any?, Any?>()
    }

    override fun apply(httpResult: HttpResult<T>): T {
        // Code 0 with null data returns a String from its no-arg constructor, cast unchecked to T.
        return if (httpResult.code != 0) {
            //手动抛出业务异常
            throw HttpResult.Exception(httpResult)
        } else {
            //如果接口请求的data为null，返回String的默认实例
            httpResult.data ?: String::class.java.newInstance() as T
        }
    }

}
