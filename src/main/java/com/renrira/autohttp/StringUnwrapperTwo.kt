/*
 * Unwraps HttpResult<String>: code 0 returns the data, or a String built by reflection when the
 * data is null; any nonzero code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
internal object StringUnwrapperTwo : Function<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String = if (httpResult.code == 0) httpResult.data ?: String::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}
