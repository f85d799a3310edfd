package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

object StringMapper3 : ti2<HttpResult<String>, String> {

    override fun apply(httpResult: HttpResult<String>): String {
        // Only code 0 counts as success; any other code throws carrying the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        return httpResult.data ?: String::class.java.newInstance()
    }
}
