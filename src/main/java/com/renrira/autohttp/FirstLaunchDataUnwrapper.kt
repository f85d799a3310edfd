/*
 * Unwraps an HttpResult inside an RxJava map step: a nonzero code throws HttpResult.Exception, and
 * null data becomes a FirstLaunchBeanV2 built by reflection from its no-argument constructor.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.FirstLaunchBeanV2

object FirstLaunchDataUnwrapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            //抛出异常
            throw HttpResult.Exception(httpResult)
        } else {
            //为null 则默认返回 FirstLaunchBeanV2()
            return httpResult.data ?: FirstLaunchBeanV2::class.java.newInstance()
        }
    }
}
