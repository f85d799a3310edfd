/*
 * Serializes a ShareUrlConfig to JSON with Gson and stores it in the default MMKV instance under
 * SHARE_URL_CONFIG, overwriting any earlier value; failures are only logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ShareUrlConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object ShareUrlCacher : (ShareUrlConfig) -> Unit {
    override fun invoke(data: ShareUrlConfig) {
        try {
            MMKV.defaultMMKV().encode("SHARE_URL_CONFIG", Gson().toJson(data))
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }
}
