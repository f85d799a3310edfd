package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

internal object StringUnwrapperTwo : ti2<HttpResult<String>, String> {
    /**
     * Code 0 returns data, or a new String when data is null. Any other code throws.
     */
    override fun apply(httpResult: HttpResult<String>): String = if (httpResult.code == 0) httpResult.data ?: String::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}
