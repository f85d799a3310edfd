package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonBeanExtractor2 : Function<HttpResult<CommonBean<*>?>, CommonBean<*>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CommonBean<*>?>): CommonBean<*> {
        // Any nonzero code throws HttpResult.Exception holding the full result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data becomes a reflectively built CommonBean<*>; this needs a no-argument
            // constructor.
            httpResult.data ?: CommonBean::class.java.newInstance()
        }
    }
}
