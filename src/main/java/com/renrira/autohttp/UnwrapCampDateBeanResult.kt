/*
 * Unwraps an HttpResult into its CampDateBean payload for an Rx map step, so only code 0 counts as
 * success.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CampDateBean

object UnwrapCampDateBeanResult : Function<HttpResult<CampDateBean>, CampDateBean> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CampDateBean>): CampDateBean {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload becomes a new no-arg instance, so subscribers get an object instead of
        // null.
        return httpResult.data
            ?: CampDateBean::class.java.newInstance()
    }
}
