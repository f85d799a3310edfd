/*
 * Unwraps an HttpResult<AppMineConfig> for an RxJava map step: any nonzero code throws
 * HttpResult.Exception, failing the stream, and null data yields a reflectively created
 * AppMineConfig.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.AppMineConfig

object AppMineConfigMapper : Function<HttpResult<AppMineConfig>, AppMineConfig> {

    override fun apply(httpResult: HttpResult<AppMineConfig>): AppMineConfig {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: AppMineConfig::class.java.newInstance()
    }
}
