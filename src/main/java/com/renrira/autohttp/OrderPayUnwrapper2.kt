package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.OrderPay

// Yields the data of a successful result, or a new empty instance when the server sent none.
object OrderPayUnwrapper2 : Function<Any, Any> {
    /**
     * Any nonzero code counts as failure; the whole result travels in the thrown exception for
     * callers to inspect.
     */
    fun <T> unwrap(httpResult: HttpResult<T>): T = if (httpResult.code != 0) {
        throw HttpResult.Exception( httpResult)
    } else {
        // A null payload on success becomes a fresh instance from the no-argument constructor,
        // never null.
        httpResult.data ?: (OrderPay::class.java.newInstance() as T)
    }

    override fun apply(t: Any): Any =unwrap(t  as HttpResult<Any>)

}
