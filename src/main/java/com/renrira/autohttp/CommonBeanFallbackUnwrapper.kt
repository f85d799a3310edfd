package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonBeanFallbackUnwrapper : Function<HttpResult<CommonBean<*>>, CommonBean<*>> {
    override fun apply(httpResult: HttpResult<CommonBean<*>>): CommonBean<*> {
        // A non-zero code fails the chain with the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload yields a default CommonBean<*>; the class must keep a no-argument
        // constructor.
        return httpResult.data ?: CommonBean::class.java.newInstance()
    }
}
