/*
 * RxJava Function that unwraps HttpResult<ClassBean>: code 0 returns the data, or a ClassBean
 * built by reflection when the data is null; any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ClassBean

internal object ClassBeanUnwrapper : Function<HttpResult<ClassBean>, ClassBean> {
    override fun apply(httpResult: HttpResult<ClassBean>): ClassBean = if (httpResult.code == 0) httpResult.data ?: ClassBean::class.java.newInstance()
    else throw HttpResult.Exception(httpResult)
}
