package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

object StringDataExtractor3 : ti2<HttpResult<String?>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String?>): String {
        // A nonzero code throws HttpResult.Exception rather than returning data.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Success with null data returns a new empty String, never null.
            httpResult.data ?: String::class.java.newInstance()
        }
    }
}
