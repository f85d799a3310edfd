/*
 * Extracts the FindShareBean payload from an HttpResult for RxJava mapping, and raises an error
 * for failure codes.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.FindShareBean

object FindShareBeanExtractor : Function<HttpResult<FindShareBean?>, FindShareBean> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<FindShareBean?>): FindShareBean {
        // Only code 0 continues; any other code throws HttpResult.Exception carrying the full
        // result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Missing data becomes a reflectively constructed FindShareBean, which needs a
            // no-argument constructor.
            httpResult.data ?: FindShareBean::class.java.newInstance()
        }
    }
}
