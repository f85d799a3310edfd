/*
 * Unwraps an HttpResult into its ExamSignSuccess data and turns a nonzero code into a thrown
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ExamSignSuccess

object ExamSignSuccessMapper : Function<HttpResult<ExamSignSuccess>, ExamSignSuccess> {

    override fun apply(t: HttpResult<ExamSignSuccess>): ExamSignSuccess {
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // If data is null, a fresh instance is made reflectively from the no-argument constructor.
        return t.data ?: ExamSignSuccess::class.java.newInstance()
    }
}
