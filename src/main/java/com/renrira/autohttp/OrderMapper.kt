/*
 * Unwraps an HttpResult<Order> in an RxJava map: a code other than 0 throws HttpResult.Exception,
 * failing the stream, and null data becomes a reflectively built Order.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Order

object OrderMapper : Function<HttpResult<Order>, Order> {

    override fun apply(httpResult: HttpResult<Order>): Order {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: Order::class.java.newInstance()
    }
}
