/*
 * Unwraps an HttpResult<User> for an RxJava map: code 0 returns the payload, and other codes throw
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.User

object UserResultMapper2 : Function<Any?, Any> {

    /**
     * 把后台该返回的泛型替换一下
     */
    fun unwrapResult(result: HttpResult<User>): User {
        if (result.code == 0) {

            return result.data ?: User::class.java.newInstance()


        } else {
            throw HttpResult.Exception(result)
        }
    }

    override fun apply(response: Any?): Any {
        // The generic argument is erased, so only the HttpResult class itself is checked by this
        // cast.
        val resultStr = response as HttpResult<User>
        return unwrapResult(resultStr)
    }
}
