/*
 * Unwraps an HttpResult of String: any nonzero code throws HttpResult.Exception, and code 0
 * returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
internal object StringUnwrapperB :
    Function<HttpResult<String>, String> {

    /**
     * A null payload falls back to a reflectively created String.
     */
    override fun apply(t: HttpResult<String>): String =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: String::class.java.newInstance()
}
