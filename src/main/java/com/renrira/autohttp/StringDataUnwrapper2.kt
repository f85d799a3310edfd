package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2

/**
 * Any code other than 0 throws; a null payload on success becomes an empty String.
 */
object StringDataUnwrapper : ti2<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        if (httpResult.code != 0) {
            //抛出异常
            throw HttpResult.Exception(httpResult)
        } else {
            //为null 则默认返回 String
            return httpResult.data ?: String::class.java.newInstance()
        }
    }
}
