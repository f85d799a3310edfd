package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

object ListUnwrapper4 : ti2<HttpResult<List<Pair<String, String>>>, List<Pair<String, String>>> {
    override fun apply(httpResult: HttpResult<List<Pair<String, String>>>): List<Pair<String, String>> {
        // Non-zero codes are thrown with the result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Callers get an empty list rather than null when data is missing.
        return httpResult.data ?: emptyList()
    }
}
