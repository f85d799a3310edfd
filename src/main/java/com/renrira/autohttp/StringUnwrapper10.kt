package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

object StringUnwrapper10 : ti2<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String {
        // Non-zero codes are thrown as exceptions.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload becomes an empty string.
        return httpResult.data ?: ""
    }
}
