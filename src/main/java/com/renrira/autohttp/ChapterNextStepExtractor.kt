/*
 * Serves as an RxJava mapping step that unwraps an HttpResult into its ChapterNextStep payload, or
 * fails.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ChapterNextStep

object ChapterNextStepExtractor : Function<HttpResult<ChapterNextStep?>, ChapterNextStep> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ChapterNextStep?>): ChapterNextStep {
        // Any code except 0 throws HttpResult.Exception holding the whole result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data yields a reflectively built instance, which needs a no-argument
            // constructor.
            httpResult.data ?: ChapterNextStep::class.java.newInstance()
        }
    }
}
