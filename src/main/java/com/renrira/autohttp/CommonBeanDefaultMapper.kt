/*
 * Unwraps an HttpResult inside an RxJava chain. A nonzero code is thrown as HttpResult.Exception;
 * code 0 returns data, or a new CommonBean when data is null.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

/**
 * 返回CommonBean的响应，拦截业务异常，当data == null，返回默认实例
 */
class CommonBeanDefaultMapper<T, R> : Function<HttpResult<T>, T> {
    companion object {
        @JvmField
        val instance = CommonBeanDefaultMapper<Any?, Any?>()
    }

    override fun apply(httpResult: HttpResult<T>): T {
        // Example: code 0 with null data returns CommonBean built by its no-arg constructor, cast
        // unchecked to T.
        return if (httpResult.code != 0) {
            //手动抛出业务异常
            throw HttpResult.Exception(httpResult)
        } else {
            //如果接口请求的data为null，返回CommonBean的默认实例
            httpResult.data ?: CommonBean::class.java.newInstance() as T
        }
    }

}
