/*
 * Unwraps an HttpResult string; nonzero codes throw, and null data becomes a newly constructed
 * String.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object StringMapper : Function<HttpResult<String>, String> {

    override fun apply(t: HttpResult<String>): String {
        if (t.code != 0) throw HttpResult.Exception(t)
        return t.data ?: String::class.java.newInstance()
    }

}
