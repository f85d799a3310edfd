/*
 * Returns the list inside an HttpResult; a nonzero code throws HttpResult.Exception, and null data
 * gives a new empty list.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
object ListMapperAlt : Function<HttpResult<MutableList<Any>>, MutableList<Any>> {

    override fun apply(t: HttpResult<MutableList<Any>>): MutableList<Any> {
        if (t.code != 0) throw HttpResult.Exception(t)
        return t.data ?: mutableListOf()
    }

}
