/*
 * Extracts the string-keyed map from an HttpResult, throwing HttpResult.Exception on a nonzero
 * code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object MapUnwrapper: Function<HttpResult<Map<String, Any>>, Map<String, Any>> {
    override fun apply(httpResult: HttpResult<Map<String, Any>>): Map<String, Any> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data yields an empty map.
        return httpResult.data ?: emptyMap()
    }
}
