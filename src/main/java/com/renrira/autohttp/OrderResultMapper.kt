/*
 * Unwraps an HttpResult<Order> for an RxJava map: code 0 gives the payload, and other codes throw
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Order

object OrderResultMapper : Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<Order>): Order {
        if (result.code == 0) {

            // Null data on success becomes a reflectively built Order, which needs an accessible
            // no-arg constructor.
            return result.data ?: Order::class.java.newInstance()


        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        val resultStr = response as HttpResult<Order>
        return unwrapResult(resultStr)
    }
}
