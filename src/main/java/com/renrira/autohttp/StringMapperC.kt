/*
 * Unwraps an HttpResult<String> in an RxJava map: any code other than 0 throws
 * HttpResult.Exception, and null data becomes a new String() instead.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringMapperC : Function<HttpResult<String>, String> {

    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: String::class.java.newInstance()
    }
}
