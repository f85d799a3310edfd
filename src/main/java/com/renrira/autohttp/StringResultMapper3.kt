/*
 * Unwraps the HttpResult string when code is 0, using a new String() when data is null; any other
 * code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringResultMapper3 : Function<HttpResult<String>, String> {
    override fun apply(t: HttpResult<String>): String {
        if (t.code == 0) {
            return t.data ?: String::class.java.newInstance()
        }
        throw HttpResult.Exception(t)
    }
}
