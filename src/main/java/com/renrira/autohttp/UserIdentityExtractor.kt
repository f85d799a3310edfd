/*
 * Serves as an RxJava map function that unwraps an HttpResult into its UserIdentity payload, or
 * signals failure.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.UserIdentity

object UserIdentityExtractor : Function<HttpResult<UserIdentity?>, UserIdentity> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<UserIdentity?>): UserIdentity {
        // Any code but 0 throws HttpResult.Exception, so the stream errors instead of emitting.
        return if (httpResult.code != 0) {
            // 发生异常
            throw com.renrira.autohttp.HttpResult.Exception(httpResult)
        } else {
            // Null data becomes a reflectively built UserIdentity, which needs a no-argument
            // constructor.
            httpResult.data ?: UserIdentity::class.java.newInstance()
        }
    }
}
