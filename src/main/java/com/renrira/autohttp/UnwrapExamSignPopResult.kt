/*
 * Maps an HttpResult to its ExamSignPop payload in Rx, so a code of 1 throws and only 0 passes.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ExamSignPop

object UnwrapExamSignPopResult : Function<HttpResult<ExamSignPop>, ExamSignPop> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ExamSignPop>): ExamSignPop {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data is replaced by a reflectively built no-arg ExamSignPop instead of being passed
        // on.
        return httpResult.data
            ?: ExamSignPop::class.java.newInstance()
    }
}
