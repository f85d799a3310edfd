/*
 * Unwraps an HttpResult to its User: nonzero codes throw HttpResult.Exception, and null data
 * becomes a reflectively built User.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.User

object UserMapper : Function<HttpResult<User>, User> {

    override fun apply(t: HttpResult<User>): User {
        if (t.code != 0) throw HttpResult.Exception(t)
        return t.data ?: User::class.java.newInstance()
    }

}
