/*
 * Maps an HttpResult to its ExamSignSuccess: a nonzero code throws HttpResult.Exception carrying
 * the result, and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.ExamSignSuccess

internal object ExamSignSuccessUnwrapper :
    Function<HttpResult<ExamSignSuccess>, ExamSignSuccess> {

    /**
     * Null data is replaced by an instance from the no-argument constructor, so a missing one
     * throws.
     */
    override fun apply(t: HttpResult<ExamSignSuccess>): ExamSignSuccess =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: ExamSignSuccess::class.java.newInstance()
}
