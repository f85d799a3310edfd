package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonBeanUnwrapper6: Function<HttpResult<CommonBean<*>>, CommonBean<*>> {
    override fun apply(httpResult: HttpResult<CommonBean<*>>): CommonBean<*> {
        // Non-zero codes fail the chain with the full result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload becomes a default CommonBean<*> built through its no-argument
        // constructor.
        return httpResult.data ?: CommonBean::class.java.newInstance()
    }
}
