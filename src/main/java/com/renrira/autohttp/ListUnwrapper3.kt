package com.renrira.autohttp

import io.reactivex.functions.Function
import java.util.List

class ListUnwrapper3<T, R> : Function<HttpResult<T>, T> {
    companion object {
        @JvmField
        val instance = ListUnwrapper3<Any, Any>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T {
        // Only code 0 counts as success. Any other code throws HttpResult.Exception, which wraps
        // the whole result.
        return if (httpResult.code == 0) {
            // When a successful result has null data, the value is a new
            // empty ArrayList instead of null.
            httpResult.data ?: run {
                ArrayList<Any>() as T
            }
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
