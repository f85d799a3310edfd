package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import java.util.List

object ListDefaultMapper : ti2<HttpResult<Any?>, Any?> {

    override fun apply(httpResult: HttpResult<Any?>): Any? {
        // Only code 0 passes; any other code is thrown with the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        return httpResult.data ?: List::class.java.newInstance()
    }
}
