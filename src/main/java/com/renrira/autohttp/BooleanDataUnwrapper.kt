/*
 * Unwraps an HttpResult inside an RxJava map step: a nonzero code throws HttpResult.Exception, and
 * null data is returned as false.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object BooleanDataUnwrapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            //抛出异常
            throw HttpResult.Exception(httpResult)
        } else {
            //为null 则默认返回 false
            return httpResult.data ?: false
        }
    }
}
