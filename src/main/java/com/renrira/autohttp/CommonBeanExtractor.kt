package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonBeanExtractor : Function<HttpResult<CommonBean<*>?>, CommonBean<*>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CommonBean<*>?>): CommonBean<*> {
        // A nonzero code throws HttpResult.Exception, so data is read only after success.
        return if (httpResult.code != 0) {
            // 发生异常
            throw com.renrira.autohttp.HttpResult.Exception(httpResult)
        } else {
            // Null data falls back to a reflectively built CommonBean<*>, which requires a
            // no-argument constructor.
            httpResult.data ?: CommonBean::class.java.newInstance()
        }
    }
}
