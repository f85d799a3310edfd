package com.renrira.autohttp

import io.reactivex.functions.Function
// Yields the data of a successful result, or a new empty instance when the server sent none.
object StringResultUnwrapper : Function<Any, Any> {
    /**
     * Any nonzero code counts as failure and is thrown with the whole result, so callers never see
     * data from a failed call.
     */
    fun <T> unwrap(httpResult: HttpResult<T>): T = if (httpResult.code != 0) {
        throw HttpResult.Exception( httpResult)
    } else {
        httpResult.data ?: (String::class.java.newInstance() as T)
    }

    override fun apply(t: Any): Any =unwrap(t  as HttpResult<Any>)

}
