package com.renrira.autohttp

import io.reactivex.functions.Function
/**
 * Unwraps a Boolean result: code 0 returns the data, any other code throws.
 */
object BooleanResultMapper2 : Function<HttpResult<Boolean>, Boolean> {
    override fun apply(t: HttpResult<Boolean>): Boolean {
        if (t.code == 0) {
            // Null data falls back to false instead of null.
            return t.data ?: false
        }
        throw HttpResult.Exception(t)
    }
}
