/*
 * Maps an HttpResult to its mutable list of items and treats every code other than 0 as a failure.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object ListMapperAlt2 : Function<HttpResult<MutableList<Any>>, MutableList<Any>> {

    override fun apply(httpResult: HttpResult<MutableList<Any>>): MutableList<Any> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // A null list on success becomes a new empty list.
        return httpResult.data ?: mutableListOf()
    }
}
