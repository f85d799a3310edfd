/*
 * Unwraps an HttpResult of ExamSign: a nonzero code throws HttpResult.Exception with the result,
 * and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ExamSign

internal object ExamSignUnwrapper2 :
    Function<HttpResult<ExamSign>, ExamSign> {

    /**
     * A null payload becomes a reflectively built instance.
     */
    override fun apply(t: HttpResult<ExamSign>): ExamSign =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: ExamSign::class.java.newInstance()
}
