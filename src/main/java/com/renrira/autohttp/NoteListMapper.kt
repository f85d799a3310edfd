package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.NoteList

object NoteListMapper : ti2<HttpResult<Any?>, Any?> {

    override fun apply(httpResult: HttpResult<Any?>): Any? {
        // Only code 0 passes; any other code is thrown with the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // A null payload becomes a new NoteList from its no-arg constructor.
        return httpResult.data ?: NoteList::class.java.newInstance()
    }
}
