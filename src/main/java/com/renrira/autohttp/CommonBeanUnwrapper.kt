/*
 * RxJava Function that unwraps HttpResult<CommonBean<*>>: code 0 returns the data, or a CommonBean
 * built by reflection when the data is null; any other code, such as 1, throws
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.CommonBean

internal object CommonBeanUnwrapper : Function<HttpResult<CommonBean<*>>, CommonBean<*>> {
    override fun apply(httpResult: HttpResult<CommonBean<*>>): CommonBean<*> = if (httpResult.code == 0) httpResult.data ?: CommonBean::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}
