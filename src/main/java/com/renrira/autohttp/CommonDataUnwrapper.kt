package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

object CommonDataUnwrapper : Function<HttpResult<CommonBean<*>>, CommonBean<*>> {
    /**
     * Code 0 yields data, or a reflectively built CommonBean<*> when null; otherwise throws.
     */
    override fun apply(t: HttpResult<CommonBean<*>>) = if (t.code == 0) {
        t.data ?: CommonBean::class.java.newInstance()
    } else {
        throw HttpResult.Exception(t)
    }
}
