package com.renrira.autohttp

import io.reactivex.functions.Function
import java.util.List

object ListDefaultMapper : Function<HttpResult<Any?>, Any?> {

    override fun apply(httpResult: HttpResult<Any?>): Any? {
        // Only code 0 passes; any other code is thrown with the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        return httpResult.data ?: ArrayList<Any>()
    }
}
