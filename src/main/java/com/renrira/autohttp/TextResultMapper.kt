/*
 * Unwraps an HttpResult<String> for an RxJava map: code 0 returns the data, and other codes throw
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object TextResultMapper : Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<String>): String {
        if (result.code == 0) {
            return result.data?: String::class.java.newInstance()
        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        // An input that is not an HttpResult fails this cast with ClassCastException.
        val resultStr = response as HttpResult<String>
        return unwrapResult(resultStr)
    }
}
