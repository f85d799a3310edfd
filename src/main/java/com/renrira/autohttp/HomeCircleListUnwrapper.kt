/*
 * Unwraps a HomeCircleList from an HttpResult. The code check runs first, so a failed call throws
 * even if data is present.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.HomeCircleList

object HomeCircleListUnwrapper : Function<HttpResult<HomeCircleList>, HomeCircleList> {
    override fun apply(httpResult: HttpResult<HomeCircleList>): HomeCircleList {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: HomeCircleList::class.java.newInstance()
    }
}
