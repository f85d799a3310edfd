/*
 * Unwraps an HttpResult: code 0 returns data, or a reflectively built User when null; nonzero
 * codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.User

object UserDataUnwrapper : Function<HttpResult<User>, User> {
    override fun apply(t: HttpResult<User>) = if (t.code == 0) {
        t.data ?: User::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}
