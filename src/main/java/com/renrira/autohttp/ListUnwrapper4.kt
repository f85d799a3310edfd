/*
 * Extracts a list of string pairs from an HttpResult, throwing when the code is not 0.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object ListUnwrapper4 : Function<HttpResult<List<Pair<String, String>>>, List<Pair<String, String>>> {
    override fun apply(httpResult: HttpResult<List<Pair<String, String>>>): List<Pair<String, String>> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes an empty list.
        return httpResult.data ?: emptyList()
    }
}
