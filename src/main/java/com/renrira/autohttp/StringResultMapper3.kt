package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

/**
 * Unwraps a String result: code 0 returns the data, any other code throws.
 */
object StringResultMapper3 : ti2<HttpResult<String>, String> {
    override fun apply(t: HttpResult<String>): String {
        if (t.code == 0) {
            // Null data falls back to a reflectively created object instead of null.
            return t.data ?: String::class.java.newInstance()
        }
        throw HttpResult.Exception(t)
    }
}
