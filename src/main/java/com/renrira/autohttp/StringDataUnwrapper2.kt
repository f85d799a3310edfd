/*
 * Unwraps an HttpResult inside an RxJava map step: a nonzero code throws HttpResult.Exception, and
 * null data becomes a new empty String made by reflection.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringDataUnwrapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            //抛出异常
            throw HttpResult.Exception(httpResult)
        } else {
            //为null 则默认返回 String
            return httpResult.data ?: String::class.java.newInstance()
        }
    }
}
