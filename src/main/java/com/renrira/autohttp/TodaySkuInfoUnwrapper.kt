/*
 * Unwraps an HttpResult of TodaySkuInfo: any nonzero code throws HttpResult.Exception holding the
 * result, and code 0 returns data.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.TodaySkuInfo

internal object TodaySkuInfoUnwrapper :
    Function<HttpResult<TodaySkuInfo>, TodaySkuInfo> {

    /**
     * A null payload becomes an instance from the no-argument constructor, built by reflection.
     */
    override fun apply(t: HttpResult<TodaySkuInfo>): TodaySkuInfo =
        if (t.code != 0) {
            // 返回码非 0 时抛出业务异常
            throw HttpResult.Exception(t)
        } else t.data ?: TodaySkuInfo::class.java.newInstance()
}
