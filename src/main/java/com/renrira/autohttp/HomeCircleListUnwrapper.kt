package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.HomeCircleList

object HomeCircleListUnwrapper : ti2<HttpResult<HomeCircleList>, HomeCircleList> {
    override fun apply(httpResult: HttpResult<HomeCircleList>): HomeCircleList {
        // A non-zero code is raised as an exception carrying the result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload needs a no-argument constructor for the reflective fallback.
        return httpResult.data ?: HomeCircleList::class.java.newInstance()
    }
}
