package com.renrira.autohttp

import io.reactivex.functions.Function
object ListUnwrapper : Function<HttpResult<List<*>>, List<*>> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: HttpResult<List<*>>): List<*> {
        return unwrap(result)
    }

    /**
     * Only code 0 counts as success; any other code throws the whole result downstream. A null
     * payload falls back to an empty list.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<List<*>>): List<*> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult) // 异常，抛给下游处理
        }
        return httpResult.data ?: emptyList<Any?>()
    }
}
