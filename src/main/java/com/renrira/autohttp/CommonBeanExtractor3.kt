package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonBeanExtractor3 : Function<HttpResult<CommonBean<*>?>, CommonBean<*>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CommonBean<*>?>): CommonBean<*> {
        // Code zero is the only success; others throw HttpResult.Exception.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data is replaced by a reflectively built CommonBean<*>, needing a no-argument
            // constructor.
            httpResult.data ?: CommonBean::class.java.newInstance()
        }
    }
}
