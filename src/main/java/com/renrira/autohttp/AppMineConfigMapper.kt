package com.renrira.autohttp

import com.chuanglan.shanyan_sdk.ti2
import com.norretor.collegelive.data.AppMineConfig

object AppMineConfigMapper : ti2<HttpResult<AppMineConfig>, AppMineConfig> {

    override fun apply(httpResult: HttpResult<AppMineConfig>): AppMineConfig {
        // Any nonzero code fails the stream with the whole result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A null payload becomes a no-arg instance, so callers never receive null.
        return httpResult.data ?: AppMineConfig::class.java.newInstance()
    }
}
