/*
 * Unwraps HttpResult<Section>: a non-zero code throws HttpResult.Exception with the result, and
 * code 0 returns the data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.Section

object SectionUnwrapper : Function<HttpResult<Section>, Section> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(result: HttpResult<Section>): Section {
        return unwrap(result)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<Section>): Section {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult) // 异常，抛给下游处理
        }
        // A missing payload is replaced by a reflectively created Section, so callers never get
        // null.
        return httpResult.data ?: Section::class.java.newInstance()
    }
}
