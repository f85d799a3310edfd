/*
 * Maps an HttpResult to its String payload in the same way, so any nonzero code throws.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object UnwrapStringResultAlt : Function<HttpResult<String>, String> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes a new String from its no-arg constructor, which is empty.
        return httpResult.data
            ?: String::class.java.newInstance()
    }
}
