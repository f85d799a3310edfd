/*
 * Unwraps an HttpResult<Update> for an RxJava map step: code 0 yields the data, and any other code
 * throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Update

object UpdateResultMapper : Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<Update>): Update {
        if (result.code == 0) {
            // Null data on success falls back to a new Update made by reflection, which needs an
            // accessible no-arg constructor.
            return result.data ?: Update::class.java.newInstance()
        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        val resultStr = response as HttpResult<Update>
        return unwrapResult(resultStr)
    }
}
