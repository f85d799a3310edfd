/*
 * Unwraps an HttpResult of FindCourseCampBean: any nonzero code throws HttpResult.Exception
 * holding the whole result, and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.FindCourseCampBean

internal object FindCourseCampBeanUnwrapper :
    Function<HttpResult<FindCourseCampBean>, FindCourseCampBean> {

    /**
     * A null payload falls back to an instance from the no-argument constructor, which must exist.
     */
    override fun apply(t: HttpResult<FindCourseCampBean>): FindCourseCampBean =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: FindCourseCampBean::class.java.newInstance()
}
