/*
 * Maps an HttpResult to its CommonBean: a nonzero code throws HttpResult.Exception carrying the
 * result, and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

internal object CommonBeanUnwrapper5 :
    Function<HttpResult<CommonBean<*>>, CommonBean<*>> {

    /**
     * Null data with code 0 yields a reflectively created instance.
     */
    override fun apply(t: HttpResult<CommonBean<*>>): CommonBean<*> =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: CommonBean::class.java.newInstance()
}
