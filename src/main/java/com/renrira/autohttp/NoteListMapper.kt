/*
 * Unwraps an HttpResult to its data, throwing HttpResult.Exception for any nonzero code.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.NoteList

object NoteListMapper : Function<HttpResult<Any?>, Any?> {

    override fun apply(httpResult: HttpResult<Any?>): Any? {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // Null data becomes a new NoteList made by reflection through its no-argument constructor.
        return httpResult.data ?: NoteList::class.java.newInstance()
    }
}
