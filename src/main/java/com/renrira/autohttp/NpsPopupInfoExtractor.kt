/*
 * Unwraps an HttpResult into its NpsPopupInfo payload inside an RxJava map step, and fails on
 * error codes.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.NpsPopupInfo

object NpsPopupInfoExtractor : Function<HttpResult<NpsPopupInfo?>, NpsPopupInfo> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<NpsPopupInfo?>): NpsPopupInfo {
        // A nonzero code, for example 1, throws HttpResult.Exception built from the whole result.
        return if (httpResult.code != 0) {
            // 发生异常
            throw HttpResult.Exception(httpResult)
        } else {
            // Null data falls back to a reflectively created instance, which needs a no-argument
            // constructor.
            httpResult.data ?: NpsPopupInfo::class.java.newInstance()
        }
    }
}
