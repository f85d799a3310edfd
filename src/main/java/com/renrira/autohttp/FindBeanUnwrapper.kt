/*
 * Maps an HttpResult to its FindBean: a nonzero code throws HttpResult.Exception carrying the
 * result, and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.FindBean

internal object FindBeanUnwrapper :
    Function<HttpResult<FindBean>, FindBean> {

    /**
     * Null data with code 0 yields a new instance made by reflection.
     */
    override fun apply(t: HttpResult<FindBean>): FindBean =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: FindBean::class.java.newInstance()
}
